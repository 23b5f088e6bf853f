/*
 * Binds the item_autocomplete_city layout, whose root view is the TextView that shows the city, so
 * cityName and getRoot refer to one object. The inflate overloads inflate the layout and pass the
 * root to bind, which only null-checks and casts it.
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

public final class ItemAutocompleteCityBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView cityName;

  private ItemAutocompleteCityBinding(@NonNull TextView rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_autocomplete_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteCityBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract explicitly; a null root throws with the parameter name as its
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the root is the TextView, and a root of any other type throws
    // ClassCastException on this cast.
    TextView cityName = (TextView) rootView;

    return new ItemAutocompleteCityBinding((TextView) rootView, cityName);
  }
}
