/*
 * Binds the item_feed_check_in layout, a ConstraintLayout root holding a FrameLayout content slot
 * and a header view, into typed fields. inflate builds the root detached and attaches it to the
 * parent only when asked. It then hands the root to bind, which looks up both children by ID and
 * throws naming the first one absent.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedCheckInBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout feedItemContentView;

  public final View header;

  private ItemFeedCheckInBinding(ConstraintLayout rootView, FrameLayout feedItemContentView,
      View header) {
    this.rootView = rootView;
    this.feedItemContentView = feedItemContentView;
    this.header = header;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFeedCheckInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFeedCheckInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedCheckInBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.feed_item_content_view;
      FrameLayout feedItemContentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedItemContentView == null) {
        break missingId;
      }

      id = R.id.header;
      // header is kept as a plain View, so no cast is applied and any view type carrying this ID
      // is accepted.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ItemFeedCheckInBinding((ConstraintLayout) rootView, feedItemContentView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
