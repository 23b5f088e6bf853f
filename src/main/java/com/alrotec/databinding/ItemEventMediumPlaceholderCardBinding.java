/*
 * Binds the item_event_medium_placeholder_card layout, whose CardView root has no child views that
 * the binding exposes. bind does no id lookups; it only rejects a null root and casts it to
 * CardView.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

public final class ItemEventMediumPlaceholderCardBinding implements ViewBinding {
  private final CardView rootView;

  private ItemEventMediumPlaceholderCardBinding(CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemEventMediumPlaceholderCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  public static ItemEventMediumPlaceholderCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_medium_placeholder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no id to report, a null root yields a NullPointerException whose message is rootView
   * rather than a resource name.
   */
  public static ItemEventMediumPlaceholderCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a CardView.
    return new ItemEventMediumPlaceholderCardBinding((CardView) rootView);
  }
}
