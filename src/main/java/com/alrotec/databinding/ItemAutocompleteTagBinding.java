/*
 * Binds the item_autocomplete_tag layout, where the root view is the tag TextView itself, so
 * tagName and getRoot return the same instance. Both inflate overloads inflate the layout and
 * delegate to bind, which does no id lookups.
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

public final class ItemAutocompleteTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagName;

  private ItemAutocompleteTagBinding(@NonNull TextView rootView, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autocomplete_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteTagBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at run time, so this check throws with the parameter name
    // instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the tag text view; any non-TextView root fails this cast with
    // ClassCastException.
    TextView tagName = (TextView) rootView;

    return new ItemAutocompleteTagBinding((TextView) rootView, tagName);
  }
}
