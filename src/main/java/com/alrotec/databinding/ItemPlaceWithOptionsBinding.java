/*
 * Binds the item_place_with_options layout: a ConstraintLayout root with an overflow icon, a place
 * image and seven text labels. The root is also exposed a second time as personPlaceContainer.
 * Both inflate overloads end in bind. ItemPlaceShortBinding.bind also calls bind directly on its
 * embedded placeView child, so that child must meet the same id and type rules. bind looks up the
 * children in a fixed order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlaceWithOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView overflowIv;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout personPlaceContainer;

  @NonNull
  public final TextView placeDistrict;

  @NonNull
  public final ImageView placeImageIv;

  @NonNull
  public final TextView placeNameMain;

  @NonNull
  public final TextView placeNameSecondary;

  @NonNull
  public final TextView placePriceRate;

  @NonNull
  public final TextView placeRating;

  @NonNull
  public final TextView placeStatus;

  @NonNull
  public final TextView placeSubcategory;

  /**
   * Receives the root twice, once as rootView and once as personPlaceContainer.
   */
  private ItemPlaceWithOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView overflowIv, @NonNull ConstraintLayout personPlaceContainer,
      @NonNull TextView placeDistrict, @NonNull ImageView placeImageIv,
      @NonNull TextView placeNameMain, @NonNull TextView placeNameSecondary,
      @NonNull TextView placePriceRate, @NonNull TextView placeRating,
      @NonNull TextView placeStatus, @NonNull TextView placeSubcategory) {
    this.rootView = rootView;
    this.overflowIv = overflowIv;
    this.personPlaceContainer = personPlaceContainer;
    this.placeDistrict = placeDistrict;
    this.placeImageIv = placeImageIv;
    this.placeNameMain = placeNameMain;
    this.placeNameSecondary = placeNameSecondary;
    this.placePriceRate = placePriceRate;
    this.placeRating = placeRating;
    this.placeStatus = placeStatus;
    this.placeSubcategory = placeSubcategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceWithOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceWithOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_place_with_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceWithOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before the container cast below, so a missing overflow_iv is reported even when
      // the root has the wrong type.
      id = R.id.overflow_iv;
      ImageView overflowIv = ViewBindings.findChildViewById(rootView, id);
      if (overflowIv == null) {
        break missingId;
      }

      // There is no lookup here because the container is the root view itself, so it cannot raise
      // the missing-view error. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast, before the remaining seven lookups run.
      ConstraintLayout personPlaceContainer = (ConstraintLayout) rootView;

      id = R.id.place_district;
      TextView placeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (placeDistrict == null) {
        break missingId;
      }

      id = R.id.place_image_iv;
      ImageView placeImageIv = ViewBindings.findChildViewById(rootView, id);
      if (placeImageIv == null) {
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

      id = R.id.place_price_rate;
      TextView placePriceRate = ViewBindings.findChildViewById(rootView, id);
      if (placePriceRate == null) {
        break missingId;
      }

      // This label is place_rating, not the place_rating_short id used by
      // ItemPlaceAutocompleteBinding; each binding looks only for the ids of its own layout.
      id = R.id.place_rating;
      TextView placeRating = ViewBindings.findChildViewById(rootView, id);
      if (placeRating == null) {
        break missingId;
      }

      id = R.id.place_status;
      TextView placeStatus = ViewBindings.findChildViewById(rootView, id);
      if (placeStatus == null) {
        break missingId;
      }

      id = R.id.place_subcategory;
      TextView placeSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (placeSubcategory == null) {
        break missingId;
      }

      // The same root object fills both rootView and personPlaceContainer; the cast was already
      // made above, so it cannot fail here.
      return new ItemPlaceWithOptionsBinding((ConstraintLayout) rootView, overflowIv,
          personPlaceContainer, placeDistrict, placeImageIv, placeNameMain, placeNameSecondary,
          placePriceRate, placeRating, placeStatus, placeSubcategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing child among the nine lookups; the container never appears here,
    // since it is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
