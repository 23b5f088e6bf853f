/*
 * Wraps the item_filter_chip layout, whose root is a single ChipFixed with no children to look up.
 * inflate creates the chip detached, adds it to the parent only on request, and passes it to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.ChipFixed;

public final class ItemFilterChipBinding implements ViewBinding {
  private final ChipFixed rootView;

  private ItemFilterChipBinding(ChipFixed rootView) {
    this.rootView = rootView;
  }

  @Override
  public ChipFixed getRoot() {
    return rootView;
  }

  public static ItemFilterChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFilterChipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFilterChipBinding bind(View rootView) {
    // With no ID lookups, a null root is the only case checked; a root that is not a ChipFixed
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFilterChipBinding((ChipFixed) rootView);
  }
}
