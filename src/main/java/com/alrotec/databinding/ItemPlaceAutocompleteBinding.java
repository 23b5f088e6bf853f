/*
 * Binds the item_place_autocomplete layout, a ConstraintLayout root with four TextViews for a
 * place's district, main name, secondary name and short rating. The inflate overloads pass the
 * inflated root to bind. bind finds each TextView by id in turn and builds the holder only when
 * all four exist; otherwise it throws a NullPointerException naming the first id that was not
 * found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlaceAutocompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView placeDistrict;

  @NonNull
  public final TextView placeNameMain;

  @NonNull
  public final TextView placeNameSecondary;

  @NonNull
  public final TextView placeRatingShort;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private ItemPlaceAutocompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView placeDistrict, @NonNull TextView placeNameMain,
      @NonNull TextView placeNameSecondary, @NonNull TextView placeRatingShort) {
    this.rootView = rootView;
    this.placeDistrict = placeDistrict;
    this.placeNameMain = placeNameMain;
    this.placeNameSecondary = placeNameSecondary;
    this.placeRatingShort = placeRatingShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by the addView
    // below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_place_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceAutocompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order written here; if place_district and a later view are both
      // missing, only place_district is reported.
      id = R.id.place_district;
      TextView placeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (placeDistrict == null) {
        break missingId;
      }

      id = R.id.place_name_main;
      TextView placeNameMain = ViewBindings.findChildViewById(rootView, id);
      if (placeNameMain == null) {
        break missingId;
      }

      id = R.id.place_name_secondary;
      TextView placeNameSecondary = ViewBindings.findChildViewById(rootView, id);
      if (placeNameSecondary == null) {
        break missingId;
      }

      id = R.id.place_rating_short;
      TextView placeRatingShort = ViewBindings.findChildViewById(rootView, id);
      if (placeRatingShort == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException after all four lookups have passed.
      return new ItemPlaceAutocompleteBinding((ConstraintLayout) rootView, placeDistrict,
          placeNameMain, placeNameSecondary, placeRatingShort);
    }
    // Gives "package:type/entry", e.g. "com.alrotec:id/place_rating_short".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id is the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
