/*
 * Binds the item_place layout: a CardView root with twelve children made up of text labels, three
 * images and one AppCompatTextView. The inflate overloads inflate the layout, optionally add it to
 * a parent, and pass the root to bind. bind looks up all twelve ids one after another and builds
 * the holder only when every one is present. The first missing id stops the search and is named in
 * a NullPointerException. Callers then read or fill the views through the public fields and add
 * getRoot() to the screen.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView distanceToPlace;

  @NonNull
  public final ImageView ivAcceleratorBullet;

  @NonNull
  public final ImageView ivEventBullet;

  @NonNull
  public final TextView placeDistrict;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placePriceRate;

  @NonNull
  public final TextView placeStatus;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view with this id must really be that
   * class; a plain TextView there makes the lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvAcceleratorName;

  @NonNull
  public final TextView tvPlaceItemCategory;

  @NonNull
  public final TextView tvPlaceItemTitlePrimary;

  @NonNull
  public final TextView tvPlaceItemTitleSecondary;

  @NonNull
  public final TextView tvPlaceRating;

  /**
   * Takes the root and then the twelve children in the same order bind finds them; each one has
   * been checked against null before this runs.
   */
  private ItemPlaceBinding(@NonNull CardView rootView, @NonNull TextView distanceToPlace,
      @NonNull ImageView ivAcceleratorBullet, @NonNull ImageView ivEventBullet,
      @NonNull TextView placeDistrict, @NonNull ImageView placeImage,
      @NonNull TextView placePriceRate, @NonNull TextView placeStatus,
      @NonNull AppCompatTextView tvAcceleratorName, @NonNull TextView tvPlaceItemCategory,
      @NonNull TextView tvPlaceItemTitlePrimary, @NonNull TextView tvPlaceItemTitleSecondary,
      @NonNull TextView tvPlaceRating) {
    this.rootView = rootView;
    this.distanceToPlace = distanceToPlace;
    this.ivAcceleratorBullet = ivAcceleratorBullet;
    this.ivEventBullet = ivEventBullet;
    this.placeDistrict = placeDistrict;
    this.placeImage = placeImage;
    this.placePriceRate = placePriceRate;
    this.placeStatus = placeStatus;
    this.tvAcceleratorName = tvAcceleratorName;
    this.tvPlaceItemCategory = tvPlaceItemCategory;
    this.tvPlaceItemTitlePrimary = tvPlaceItemTitlePrimary;
    this.tvPlaceItemTitleSecondary = tvPlaceItemTitleSecondary;
    this.tvPlaceRating = tvPlaceRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below handles it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first of twelve lookups; a missing distance_to_place stops the search before any other
      // id is tried.
      id = R.id.distance_to_place;
      TextView distanceToPlace = ViewBindings.findChildViewById(rootView, id);
      if (distanceToPlace == null) {
        break missingId;
      }

      id = R.id.iv_accelerator_bullet;
      ImageView ivAcceleratorBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceleratorBullet == null) {
        break missingId;
      }

      id = R.id.iv_event_bullet;
      ImageView ivEventBullet = ViewBindings.findChildViewById(rootView, id);
      if (ivEventBullet == null) {
        break missingId;
      }

      id = R.id.place_district;
      TextView placeDistrict = ViewBindings.findChildViewById(rootView, id);
      if (placeDistrict == null) {
        break missingId;
      }

      // The layout also has two other ImageViews, the accelerator and event bullets, which are
      // found by their own ids above.
      id = R.id.place_image;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.place_price_rate;
      TextView placePriceRate = ViewBindings.findChildViewById(rootView, id);
      if (placePriceRate == null) {
        break missingId;
      }

      id = R.id.place_status;
      TextView placeStatus = ViewBindings.findChildViewById(rootView, id);
      if (placeStatus == null) {
        break missingId;
      }

      id = R.id.tv_accelerator_name;
      // The assignment checks the type, so a child with this id that is not an AppCompatTextView
      // throws ClassCastException here instead of the missing-view error.
      AppCompatTextView tvAcceleratorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceleratorName == null) {
        break missingId;
      }

      id = R.id.tv_place_item_category;
      TextView tvPlaceItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceItemCategory == null) {
        break missingId;
      }

      id = R.id.tv_place_item_title_primary;
      TextView tvPlaceItemTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceItemTitlePrimary == null) {
        break missingId;
      }

      id = R.id.tv_place_item_title_secondary;
      TextView tvPlaceItemTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceItemTitleSecondary == null) {
        break missingId;
      }

      id = R.id.tv_place_rating;
      TextView tvPlaceRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceRating == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; another root type throws ClassCastException after
      // all twelve lookups succeed.
      return new ItemPlaceBinding((CardView) rootView, distanceToPlace, ivAcceleratorBullet,
          ivEventBullet, placeDistrict, placeImage, placePriceRate, placeStatus, tvAcceleratorName,
          tvPlaceItemCategory, tvPlaceItemTitlePrimary, tvPlaceItemTitleSecondary, tvPlaceRating);
    }
    // Gives the full resource name of whichever of the twelve ids was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
