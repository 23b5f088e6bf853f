/*
 * Binds the item_event_big_next_page layout, a CardView holding a retry FloatingActionButton and a
 * ShimmerFrameLayout. The inflate overloads create the layout and pass it to bind. bind requires
 * both children and throws a NullPointerException naming whichever id is missing first.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventBigNextPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton retryBtn;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * Reached only from bind, with both children already found.
   */
  private ItemEventBigNextPageBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton retryBtn, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.retryBtn = retryBtn;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBigNextPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBigNextPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the card itself. A requested attachment then goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_big_next_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBigNextPageBinding bind(@NonNull View rootView) {
    // After a failed lookup, this still holds that lookup's id for the error message.
    int id;
    missingId: {
      // retry_btn is checked first, so a layout missing both children reports retry_btn.
      id = R.id.retry_btn;
      FloatingActionButton retryBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ItemEventBigNextPageBinding((CardView) rootView, retryBtn, shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
