/*
 * Holds typed references to the views of the item_curated_list layout, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind looks up each required child by id, casts it to its declared type and passes them
 * all to the private constructor. bind can also be called directly on a view that is already
 * inflated. The instance only stores these final references, and the card root is reached through
 * getRoot.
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
import com.alrotec.presenter.general.widget.AcceleratorView;

import androidx.viewbinding.ViewBindings;

public final class ItemCuratedListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AcceleratorView acceleratorView;

  @NonNull
  public final CardView cvItemList;

  @NonNull
  public final ImageView ivItemListImage;

  @NonNull
  public final ImageView ivItemListTag;

  @NonNull
  public final TextView tvItemListCounter;

  @NonNull
  public final TextView tvItemListPrimaryTitle;

  @NonNull
  public final TextView tvItemListSecondaryTitle;

  /**
   * The constructor is private, so the only instances are those built by bind after every lookup
   * has returned a view.
   */
  private ItemCuratedListBinding(@NonNull CardView rootView,
      @NonNull AcceleratorView acceleratorView, @NonNull CardView cvItemList,
      @NonNull ImageView ivItemListImage, @NonNull ImageView ivItemListTag,
      @NonNull TextView tvItemListCounter, @NonNull TextView tvItemListPrimaryTitle,
      @NonNull TextView tvItemListSecondaryTitle) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.cvItemList = cvItemList;
    this.ivItemListImage = ivItemListImage;
    this.ivItemListTag = ivItemListTag;
    this.tvItemListCounter = tvItemListCounter;
    this.tvItemListPrimaryTitle = tvItemListPrimaryTitle;
    this.tvItemListSecondaryTitle = tvItemListSecondaryTitle;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuratedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuratedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView because inflating with attachment would return the parent instead of the
    // item view. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_curated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuratedListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first missing view. If both the tag and
      // counter views were absent, only iv_item_list_tag would be reported. A view with a matching
      // id but another type makes its cast throw ClassCastException.
      id = R.id.accelerator_view;
      AcceleratorView acceleratorView = (AcceleratorView) ViewBindings.findChildViewById(rootView, id);
      if (acceleratorView == null) {
        break missingId;
      }

      id = R.id.cv_item_list;
      CardView cvItemList = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvItemList == null) {
        break missingId;
      }

      id = R.id.iv_item_list_image;
      ImageView ivItemListImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemListImage == null) {
        break missingId;
      }

      id = R.id.iv_item_list_tag;
      ImageView ivItemListTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemListTag == null) {
        break missingId;
      }

      id = R.id.tv_item_list_counter;
      TextView tvItemListCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemListCounter == null) {
        break missingId;
      }

      id = R.id.tv_item_list_primary_title;
      TextView tvItemListPrimaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemListPrimaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_list_secondary_title;
      TextView tvItemListSecondaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemListSecondaryTitle == null) {
        break missingId;
      }

      // The root itself must be a CardView, or this cast throws even though every child was found.
      return new ItemCuratedListBinding((CardView) rootView, acceleratorView, cvItemList,
          ivItemListImage, ivItemListTag, tvItemListCounter, tvItemListPrimaryTitle,
          tvItemListSecondaryTitle);
    }
    // Reached only through a break. The message uses the resource name, such as
    // "com.alrotec:id/cv_item_list", rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
