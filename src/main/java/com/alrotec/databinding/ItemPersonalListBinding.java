/*
 * Holds typed references to the four child views of the item_personal_list layout under a
 * ConstraintLayout root: a check box, an image and two text views. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or hand an already inflated
 * root straight to bind. bind looks each child up by id in a fixed order and builds the holder
 * only when all four are found. The first missing view ends the search and is reported by its
 * resource name in a NullPointerException.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPersonalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemPersonalList;

  @NonNull
  public final ImageView ivItemPersonalList;

  @NonNull
  public final TextView tvItemPersonalListCount;

  @NonNull
  public final TextView tvItemPersonalListTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemPersonalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemPersonalList, @NonNull ImageView ivItemPersonalList,
      @NonNull TextView tvItemPersonalListCount, @NonNull TextView tvItemPersonalListTitle) {
    this.rootView = rootView;
    this.cbItemPersonalList = cbItemPersonalList;
    this.ivItemPersonalList = ivItemPersonalList;
    this.tvItemPersonalListCount = tvItemPersonalListCount;
    this.tvItemPersonalListTitle = tvItemPersonalListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left false here. The addView below does the attaching, so a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_personal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_item_personal_list;
      CheckBox cbItemPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (cbItemPersonalList == null) {
        // Breaking out of the labeled block skips every later lookup and the constructor, and
        // leaves id holding this view's id for the error message.
        break missingId;
      }

      id = R.id.iv_item_personal_list;
      ImageView ivItemPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPersonalList == null) {
        break missingId;
      }

      id = R.id.tv_item_personal_list_count;
      TextView tvItemPersonalListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonalListCount == null) {
        break missingId;
      }

      id = R.id.tv_item_personal_list_title;
      TextView tvItemPersonalListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPersonalListTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all four children were found.
      return new ItemPersonalListBinding((ConstraintLayout) rootView, cbItemPersonalList,
          ivItemPersonalList, tvItemPersonalListCount, tvItemPersonalListTitle);
    }
    // Full resource name, e.g. "com.alrotec:id/cb_item_personal_list".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first id, in lookup order,
    // that had no matching child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
