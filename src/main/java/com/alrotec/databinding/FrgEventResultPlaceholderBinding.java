/*
 * Binds the frg_event_result_placeholder layout, a ShimmerFrameLayout holding three included
 * cards, to one nested ItemEventBigPlaceholderCardBinding per card. bind finds the first, second
 * and third includes in that order and binds each one as soon as it is found. It throws a
 * NullPointerException naming the first id that is missing. FrgEventResultListBinding and
 * FrgExperiencesBinding both nest this binding for their placeholders.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgEventResultPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ItemEventBigPlaceholderCardBinding first;

  @NonNull
  public final ItemEventBigPlaceholderCardBinding second;

  @NonNull
  public final ItemEventBigPlaceholderCardBinding third;

  private FrgEventResultPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ItemEventBigPlaceholderCardBinding first,
      @NonNull ItemEventBigPlaceholderCardBinding second,
      @NonNull ItemEventBigPlaceholderCardBinding third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventResultPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The addView below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_event_result_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventResultPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each card is checked for presence before its nested bind runs, so a missing include is
      // reported by its own id. For example, if first exists but second does not, the message
      // names R.id.second and third is never looked up.
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }
      ItemEventBigPlaceholderCardBinding binding_first = ItemEventBigPlaceholderCardBinding.bind(first);

      id = R.id.second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }
      ItemEventBigPlaceholderCardBinding binding_second = ItemEventBigPlaceholderCardBinding.bind(second);

      id = R.id.third;
      View third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }
      ItemEventBigPlaceholderCardBinding binding_third = ItemEventBigPlaceholderCardBinding.bind(third);

      // The root must be a ShimmerFrameLayout. Any other root type fails this cast with a
      // ClassCastException, even when all three cards were found.
      return new FrgEventResultPlaceholderBinding((ShimmerFrameLayout) rootView, binding_first,
          binding_second, binding_third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
