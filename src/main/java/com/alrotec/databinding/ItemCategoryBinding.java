/*
 * Binds the item_category layout: a CardView root holding two ImageViews, one for a background
 * image and one for a filter, and two texts for the category name and its place count. bind looks
 * up the four children in order and returns a binding only if all are found. The first missing one
 * is reported by resource name in a NullPointerException. The inflate overloads inflate the
 * layout, optionally attach it to the parent, and finish in bind, so every binding instance has
 * all four views set.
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

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryItemBackgroundFilter;

  @NonNull
  public final ImageView categoryItemBackgroundIv;

  @NonNull
  public final TextView categoryItemNameTv;

  @NonNull
  public final TextView categoryItemPlaceCountTv;

  private ItemCategoryBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryItemBackgroundFilter,
      @NonNull ImageView categoryItemBackgroundIv, @NonNull TextView categoryItemNameTv,
      @NonNull TextView categoryItemPlaceCountTv) {
    this.rootView = rootView;
    this.categoryItemBackgroundFilter = categoryItemBackgroundFilter;
    this.categoryItemBackgroundIv = categoryItemBackgroundIv;
    this.categoryItemNameTv = categoryItemNameTv;
    this.categoryItemPlaceCountTv = categoryItemPlaceCountTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.category_item_background_filter;
      ImageView categoryItemBackgroundFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemBackgroundFilter == null) {
        break missingId;
      }

      id = R.id.category_item_background_iv;
      ImageView categoryItemBackgroundIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemBackgroundIv == null) {
        break missingId;
      }

      id = R.id.category_item_name_tv;
      TextView categoryItemNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemNameTv == null) {
        break missingId;
      }

      id = R.id.category_item_place_count_tv;
      TextView categoryItemPlaceCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryItemPlaceCountTv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, even after all four children
      // were found.
      return new ItemCategoryBinding((CardView) rootView, categoryItemBackgroundFilter,
          categoryItemBackgroundIv, categoryItemNameTv, categoryItemPlaceCountTv);
    }
    // Only reached through a break. If the place count text is absent while the other three are
    // present, id holds R.id.category_item_place_count_tv and the message ends in
    // id/category_item_place_count_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while it stays detached; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
