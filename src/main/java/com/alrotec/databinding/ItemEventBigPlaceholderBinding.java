/*
 * Binds the item_event_big_placeholder layout, whose ConstraintLayout root must contain five views
 * with the ids city_place, image, tags, title_main and title_secondary. Inflation delegates to
 * bind. bind looks the five up in that order and builds the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventBigPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the binding.
   */
  @NonNull
  public final View cityPlace;

  @NonNull
  public final View image;

  @NonNull
  public final View tags;

  @NonNull
  public final View titleMain;

  @NonNull
  public final View titleSecondary;

  private ItemEventBigPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cityPlace, @NonNull View image, @NonNull View tags, @NonNull View titleMain,
      @NonNull View titleSecondary) {
    this.rootView = rootView;
    this.cityPlace = cityPlace;
    this.image = image;
    this.tags = tags;
    this.titleMain = titleMain;
    this.titleSecondary = titleSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBigPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBigPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_event_big_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBigPlaceholderBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup, so a break leaves it naming the absent view.
    int id;
    missingId: {
      id = R.id.city_place;
      // No cast follows because the field is a View. A missing id is therefore the only failure
      // here, not a type mismatch.
      View cityPlace = ViewBindings.findChildViewById(rootView, id);
      if (cityPlace == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tags;
      View tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title_main;
      View titleMain = ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      id = R.id.title_secondary;
      View titleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (titleSecondary == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemEventBigPlaceholderBinding((ConstraintLayout) rootView, cityPlace, image, tags,
          titleMain, titleSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
