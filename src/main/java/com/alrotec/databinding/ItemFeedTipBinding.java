/*
 * Binds the item_feed_tip layout, a ConstraintLayout root holding an ExpandableTextViewLayout and
 * a FrameLayout content slot. The root comes either from inflate, which builds it detached and
 * attaches it only on request, or is passed to bind directly. bind resolves the expandable text
 * first, then the content slot, and throws naming the first ID it cannot find.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.expandable.ExpandableTextViewLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemFeedTipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ExpandableTextViewLayout feedExpandableTextView;

  public final FrameLayout feedItemContentView;

  private ItemFeedTipBinding(ConstraintLayout rootView,
      ExpandableTextViewLayout feedExpandableTextView, FrameLayout feedItemContentView) {
    this.rootView = rootView;
    this.feedExpandableTextView = feedExpandableTextView;
    this.feedItemContentView = feedItemContentView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemFeedTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static ItemFeedTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFeedTipBinding bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.feed_expandable_text_view;
      // The view with this ID must be an ExpandableTextViewLayout or subclass; otherwise the cast
      // throws rather than reporting it missing.
      ExpandableTextViewLayout feedExpandableTextView =
          (ExpandableTextViewLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedExpandableTextView == null) {
        break missingId;
      }

      id = R.id.feed_item_content_view;
      FrameLayout feedItemContentView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedItemContentView == null) {
        break missingId;
      }

      return new ItemFeedTipBinding((ConstraintLayout) rootView, feedExpandableTextView,
          feedItemContentView);
    }
    // If both views are absent, only feed_expandable_text_view is named, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
