/*
 * Binds the item_discovery_c_list layout, whose CardView root must contain two text views and two
 * image views. Inflation always ends in bind. bind looks each child up by id in a fixed order and
 * builds the holder only when all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id. Callers then read the public final fields and getRoot.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDiscoveryCListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discoveryCListCountTv;

  @NonNull
  public final ImageView discoveryCListFilter;

  @NonNull
  public final ImageView discoveryCListIv;

  @NonNull
  public final TextView discoveryCListNameTv;

  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private ItemDiscoveryCListBinding(@NonNull CardView rootView,
      @NonNull TextView discoveryCListCountTv, @NonNull ImageView discoveryCListFilter,
      @NonNull ImageView discoveryCListIv, @NonNull TextView discoveryCListNameTv) {
    this.rootView = rootView;
    this.discoveryCListCountTv = discoveryCListCountTv;
    this.discoveryCListFilter = discoveryCListFilter;
    this.discoveryCListIv = discoveryCListIv;
    this.discoveryCListNameTv = discoveryCListNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryCListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryCListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the item root while still
    // letting the parent shape its layout params. addView is only reached with attachToParent true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discovery_c_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryCListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the failed one.
    int id;
    missingId: {
      id = R.id.discovery_c_list_count_tv;
      TextView discoveryCListCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoveryCListCountTv == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. If both the filter and the name view were
      // missing, the message would name discovery_c_list_filter.
      id = R.id.discovery_c_list_filter;
      ImageView discoveryCListFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoveryCListFilter == null) {
        break missingId;
      }

      id = R.id.discovery_c_list_iv;
      ImageView discoveryCListIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discoveryCListIv == null) {
        break missingId;
      }

      id = R.id.discovery_c_list_name_tv;
      TextView discoveryCListNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discoveryCListNameTv == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemDiscoveryCListBinding((CardView) rootView, discoveryCListCountTv,
          discoveryCListFilter, discoveryCListIv, discoveryCListNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
