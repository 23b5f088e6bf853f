/*
 * Binds the item_feed_photo layout, a ConstraintLayout root containing a FrameLayout content slot
 * and a photo ImageView. inflate creates the root detached and adds it to the parent only when
 * attachToParent is true. It then calls bind, which finds both children by ID and throws naming
 * the first absent one.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout feedItemContentView;

  public final ImageView feedItemPhotoIv;

  private ItemFeedPhotoBinding(ConstraintLayout rootView, FrameLayout feedItemContentView,
      ImageView feedItemPhotoIv) {
    this.rootView = rootView;
    this.feedItemContentView = feedItemContentView;
    this.feedItemPhotoIv = feedItemPhotoIv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the returned root has no container layout params and is not attached.
   */
  public static ItemFeedPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and attaching separately makes inflate return the layout root, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.item_feed_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedPhotoBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.feed_item_content_view;
      FrameLayout feedItemContentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedItemContentView == null) {
        break missingId;
      }

      id = R.id.feed_item_photo_iv;
      ImageView feedItemPhotoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feedItemPhotoIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemFeedPhotoBinding((ConstraintLayout) rootView, feedItemContentView,
          feedItemPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
