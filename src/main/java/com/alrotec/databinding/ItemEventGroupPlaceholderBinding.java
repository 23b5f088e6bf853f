/*
 * Binds the item_event_group_placeholder layout, whose root is a ShimmerFrameLayout. It exposes
 * the layout's one included card, found under the id first, as a nested
 * ItemEventBigPlaceholderCardBinding. bind fails with a NullPointerException naming first if that
 * child is absent.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventGroupPlaceholderBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Built by passing the view found under first to ItemEventBigPlaceholderCardBinding.bind.
   */
  public final ItemEventBigPlaceholderCardBinding first;

  private ItemEventGroupPlaceholderBinding(ShimmerFrameLayout rootView,
      ItemEventBigPlaceholderCardBinding first) {
    this.rootView = rootView;
    this.first = first;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ItemEventGroupPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  public static ItemEventGroupPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_group_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventGroupPlaceholderBinding bind(View rootView) {
    // Breaks out with the id of the view when it is missing.
    int id;
    missingId: {
      id = R.id.first;
      View first = ViewBindings.findChildViewById(rootView, id);
      // Declared ahead of the null check but assigned only after it, so the nested bind never
      // receives a null view.
      ItemEventBigPlaceholderCardBinding binding__first;
      if (first == null) {
        break missingId;
      }
      binding__first = ItemEventBigPlaceholderCardBinding.bind(first);

      // The cast fails with ClassCastException if the root is not a ShimmerFrameLayout.
      return new ItemEventGroupPlaceholderBinding((ShimmerFrameLayout) rootView, binding__first);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
