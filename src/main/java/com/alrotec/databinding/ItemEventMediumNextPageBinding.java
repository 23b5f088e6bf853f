/*
 * Binds the item_event_medium_next_page layout, a CardView root containing a retry button and a
 * shimmer container. bind finds the two children by id, retry_btn first, and throws a
 * NullPointerException naming whichever is missing first. Both inflate overloads finish in bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventMediumNextPageBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * ItemEventGroupBinding uses the same retry_btn id for its own retry button. Here it is resolved
   * only beneath this card's root.
   */
  public final FloatingActionButton retryBtn;

  public final ShimmerFrameLayout shimmerContainer;

  private ItemEventMediumNextPageBinding(CardView rootView, FloatingActionButton retryBtn,
      ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.retryBtn = retryBtn;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemEventMediumNextPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  public static ItemEventMediumNextPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_medium_next_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventMediumNextPageBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.retry_btn;
      FloatingActionButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a CardView.
      return new ItemEventMediumNextPageBinding((CardView) rootView, retryBtn, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
