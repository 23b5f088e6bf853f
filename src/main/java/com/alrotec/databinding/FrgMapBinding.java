/*
 * Binds R.layout.frg_map, whose ConstraintLayout root must contain a MaterialButton with id
 * get_directions_button and a Toolbar with id toolbar. bind checks them in that order, throws a
 * NullPointerException naming the first one missing, and otherwise returns a holder of final
 * references.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgMapBinding implements ViewBinding {
  /**
   * Root typed as ConstraintLayout because bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton getDirectionsButton;

  @NonNull
  public final Toolbar toolbar;

  private FrgMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getDirectionsButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.getDirectionsButton = getDirectionsButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.frg_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the missing one.
    int id;
    missingId: {
      // If the button is absent the toolbar is never looked up, so only the button's id appears in
      // the error.
      id = R.id.get_directions_button;
      MaterialButton getDirectionsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FrgMapBinding((ConstraintLayout) rootView, getDirectionsButton, toolbar);
    }
    // Reached only via break; id is whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
