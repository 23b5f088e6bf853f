/*
 * Binds the item_autocomplete_category layout, whose root is itself the only TextView, so getRoot
 * and categoriesName return the same object. inflate always ends in bind, which does no child
 * lookups and only checks and casts the root.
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

public final class ItemAutocompleteCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView categoriesName;

  private ItemAutocompleteCategoryBinding(@NonNull TextView rootView,
      @NonNull TextView categoriesName) {
    this.rootView = rootView;
    this.categoriesName = categoriesName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autocomplete_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteCategoryBinding bind(@NonNull View rootView) {
    // Checks the @NonNull contract at run time, since the annotation alone does not stop a null
    // argument; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the text view itself, so no search is needed; a root of another type
    // fails here with ClassCastException.
    TextView categoriesName = (TextView) rootView;

    return new ItemAutocompleteCategoryBinding((TextView) rootView, categoriesName);
  }
}
