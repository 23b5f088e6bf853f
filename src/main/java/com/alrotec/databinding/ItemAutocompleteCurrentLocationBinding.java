/*
 * Binds the item_autocomplete_current_location layout, whose entire content is one TextView root.
 * Unlike the other autocomplete bindings it exposes no named child field, so callers reach the
 * text view only through getRoot. inflate ends in bind, which only null-checks and casts the root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrotec.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAutocompleteCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAutocompleteCurrentLocationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autocomplete_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteCurrentLocationBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the parameter, even though the parameter is
    // annotated as non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemAutocompleteCurrentLocationBinding((TextView) rootView);
  }
}
