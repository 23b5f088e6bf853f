/*
 * Binds the frg_event_details_header layout: an AcceleratorView and four TextViews under a
 * ConstraintLayout root. The root is also exposed a second time through eventDetailsHeaderRoot.
 * Both inflate overloads inflate the layout and pass it to bind. bind finds each child once and
 * builds the instance, or throws a NullPointerException naming the first id it could not find.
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
import com.alrotec.presenter.general.widget.AcceleratorView;

import androidx.viewbinding.ViewBindings;

public final class FrgEventDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceleratorView acceleratorView;

  @NonNull
  public final TextView eventDetailsAudienceTv;

  @NonNull
  public final TextView eventDetailsCategoryTv;

  /**
   * This is the same object as rootView and getRoot(); bind takes it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout eventDetailsHeaderRoot;

  @NonNull
  public final TextView eventDetailsPriceTv;

  @NonNull
  public final TextView eventDetailsRatingTv;

  private FrgEventDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceleratorView acceleratorView, @NonNull TextView eventDetailsAudienceTv,
      @NonNull TextView eventDetailsCategoryTv,
      @NonNull ConstraintLayout eventDetailsHeaderRoot, @NonNull TextView eventDetailsPriceTv,
      @NonNull TextView eventDetailsRatingTv) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.eventDetailsAudienceTv = eventDetailsAudienceTv;
    this.eventDetailsCategoryTv = eventDetailsCategoryTv;
    this.eventDetailsHeaderRoot = eventDetailsHeaderRoot;
    this.eventDetailsPriceTv = eventDetailsPriceTv;
    this.eventDetailsRatingTv = eventDetailsRatingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the header root and not the parent;
    // attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_event_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventDetailsHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.accelerator_view;
      // A view with this id that is not an AcceleratorView throws ClassCastException here rather
      // than being reported as missing.
      AcceleratorView acceleratorView = (AcceleratorView) ViewBindings.findChildViewById(rootView, id);
      if (acceleratorView == null) {
        break missingId;
      }

      id = R.id.event_details_audience_tv;
      TextView eventDetailsAudienceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsAudienceTv == null) {
        break missingId;
      }

      id = R.id.event_details_category_tv;
      TextView eventDetailsCategoryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsCategoryTv == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a missing accelerator, audience or
      // category view is reported before a root of the wrong class would throw ClassCastException
      // here.
      ConstraintLayout eventDetailsHeaderRoot = (ConstraintLayout) rootView;

      id = R.id.event_details_price_tv;
      TextView eventDetailsPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPriceTv == null) {
        break missingId;
      }

      id = R.id.event_details_rating_tv;
      TextView eventDetailsRatingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsRatingTv == null) {
        break missingId;
      }

      // This casts the same object again; it cannot fail once the earlier cast has succeeded.
      return new FrgEventDetailsHeaderBinding((ConstraintLayout) rootView, acceleratorView,
          eventDetailsAudienceTv, eventDetailsCategoryTv, eventDetailsHeaderRoot, eventDetailsPriceTv,
          eventDetailsRatingTv);
    }
    // Example: if the price and rating views are both absent, the price lookup fails first, so the
    // message names R.id.event_details_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
