/*
 * Binds the frg_event_details_place_info layout: a plain View, two TextViews and an ImageView
 * under a ConstraintLayout root. The root is also exposed a second time as
 * eventDetailsPlaceInfoRoot. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up the four children in order, then takes the root by cast and builds the instance, or
 * throws naming the first missing id.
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

public final class FrgEventDetailsPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View eventDetailsPlaceInfoDivider;

  @NonNull
  public final TextView eventDetailsPlaceInfoHintTv;

  @NonNull
  public final ImageView eventDetailsPlaceInfoIv;

  @NonNull
  public final TextView eventDetailsPlaceInfoPlaceTv;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout eventDetailsPlaceInfoRoot;

  private FrgEventDetailsPlaceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eventDetailsPlaceInfoDivider,
      @NonNull TextView eventDetailsPlaceInfoHintTv,
      @NonNull ImageView eventDetailsPlaceInfoIv,
      @NonNull TextView eventDetailsPlaceInfoPlaceTv,
      @NonNull ConstraintLayout eventDetailsPlaceInfoRoot) {
    this.rootView = rootView;
    this.eventDetailsPlaceInfoDivider = eventDetailsPlaceInfoDivider;
    this.eventDetailsPlaceInfoHintTv = eventDetailsPlaceInfoHintTv;
    this.eventDetailsPlaceInfoIv = eventDetailsPlaceInfoIv;
    this.eventDetailsPlaceInfoPlaceTv = eventDetailsPlaceInfoPlaceTv;
    this.eventDetailsPlaceInfoRoot = eventDetailsPlaceInfoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.frg_event_details_place_info, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsPlaceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.event_details_place_info_divider;
      View eventDetailsPlaceInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceInfoDivider == null) {
        break missingId;
      }

      id = R.id.event_details_place_info_hint_tv;
      // A view with this id that is not a TextView makes the cast throw ClassCastException.
      TextView eventDetailsPlaceInfoHintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceInfoHintTv == null) {
        break missingId;
      }

      id = R.id.event_details_place_info_iv;
      ImageView eventDetailsPlaceInfoIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceInfoIv == null) {
        break missingId;
      }

      id = R.id.event_details_place_info_place_tv;
      TextView eventDetailsPlaceInfoPlaceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceInfoPlaceTv == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a root of the wrong class is only detected
      // once every child was found.
      ConstraintLayout eventDetailsPlaceInfoRoot = (ConstraintLayout) rootView;

      // This repeats the cast from above on the same object, so it cannot fail at this point.
      return new FrgEventDetailsPlaceInfoBinding((ConstraintLayout) rootView,
          eventDetailsPlaceInfoDivider, eventDetailsPlaceInfoHintTv, eventDetailsPlaceInfoIv,
          eventDetailsPlaceInfoPlaceTv, eventDetailsPlaceInfoRoot);
    }
    // Example: if the hint and place text views are both missing, the hint lookup runs first, so
    // the message names R.id.event_details_place_info_hint_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
