/*
 * Binds the item_follow_requests layout: a ConstraintLayout root with a count TextView, an
 * ImageView, and four plain View fields for the count's top and bottom divider and row. inflate
 * creates the root detached, attaches it only when attachToParent is true, and delegates to bind.
 * bind looks up all six IDs in declaration order and returns only after every lookup succeeds, so
 * each public field is non-null in any binding it returns.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFollowRequestsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView followRequestRowCount;

  public final View followRequestRowCountDividerBottom;

  public final View followRequestRowCountDividerTop;

  public final View followRequestRowCountRowBottom;

  public final View followRequestRowCountRowTop;

  public final ImageView followRequestRowImage;

  private ItemFollowRequestsBinding(ConstraintLayout rootView, TextView followRequestRowCount,
      View followRequestRowCountDividerBottom, View followRequestRowCountDividerTop,
      View followRequestRowCountRowBottom, View followRequestRowCountRowTop,
      ImageView followRequestRowImage) {
    this.rootView = rootView;
    this.followRequestRowCount = followRequestRowCount;
    this.followRequestRowCountDividerBottom = followRequestRowCountDividerBottom;
    this.followRequestRowCountDividerTop = followRequestRowCountDividerTop;
    this.followRequestRowCountRowBottom = followRequestRowCountRowBottom;
    this.followRequestRowCountRowTop = followRequestRowCountRowTop;
    this.followRequestRowImage = followRequestRowImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and without container layout
   * params.
   */
  public static ItemFollowRequestsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFollowRequestsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent,
    // and that root is the view bind must search.
    View root = inflater.inflate(R.layout.item_follow_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFollowRequestsBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.follow_request_row_count;
      TextView followRequestRowCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followRequestRowCount == null) {
        break missingId;
      }

      id = R.id.follow_request_row_count_divider_bottom;
      // The divider and row views are kept as plain View, so no cast is done and any view type
      // with these IDs is accepted.
      View followRequestRowCountDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (followRequestRowCountDividerBottom == null) {
        break missingId;
      }

      id = R.id.follow_request_row_count_divider_top;
      View followRequestRowCountDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (followRequestRowCountDividerTop == null) {
        break missingId;
      }

      id = R.id.follow_request_row_count_row_bottom;
      View followRequestRowCountRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (followRequestRowCountRowBottom == null) {
        break missingId;
      }

      id = R.id.follow_request_row_count_row_top;
      View followRequestRowCountRowTop = ViewBindings.findChildViewById(rootView, id);
      if (followRequestRowCountRowTop == null) {
        break missingId;
      }

      id = R.id.follow_request_row_image;
      // The image is checked last, so it is reported only when the five earlier IDs were all
      // found.
      ImageView followRequestRowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (followRequestRowImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemFollowRequestsBinding((ConstraintLayout) rootView, followRequestRowCount,
          followRequestRowCountDividerBottom, followRequestRowCountDividerTop,
          followRequestRowCountRowBottom, followRequestRowCountRowTop, followRequestRowImage);
    }
    // id holds whichever of the six IDs failed; getResourceName converts it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
