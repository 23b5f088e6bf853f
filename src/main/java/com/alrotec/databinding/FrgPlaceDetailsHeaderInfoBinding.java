/*
 * Binds the header section of place details: a ConstraintLayout root holding an AcceleratorView, a
 * RatingBar and six TextViews. bind checks the eight child ids in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. The root is exposed twice, as
 * getRoot and as placeDetailsHeaderInfo. FrgPlaceDetailsBinding.bind calls this for its header
 * include, so a missing child here stops that outer bind as well.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.AcceleratorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsHeaderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceleratorView acceleratorView;

  /**
   * Same object as rootView: bind takes it by casting the root instead of looking it up by id, so
   * it has no missing-view check.
   */
  @NonNull
  public final ConstraintLayout placeDetailsHeaderInfo;

  @NonNull
  public final TextView placeOpenLabelTv;

  @NonNull
  public final TextView placePriceTv;

  @NonNull
  public final RatingBar placeRatingBar;

  @NonNull
  public final TextView placeRatingTv;

  @NonNull
  public final TextView placeSubcategoryTv;

  @NonNull
  public final TextView placeTitleMainTv;

  @NonNull
  public final TextView placeTitleSecondaryTv;

  private FrgPlaceDetailsHeaderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceleratorView acceleratorView,
      @NonNull ConstraintLayout placeDetailsHeaderInfo, @NonNull TextView placeOpenLabelTv,
      @NonNull TextView placePriceTv, @NonNull RatingBar placeRatingBar,
      @NonNull TextView placeRatingTv, @NonNull TextView placeSubcategoryTv,
      @NonNull TextView placeTitleMainTv, @NonNull TextView placeTitleSecondaryTv) {
    this.rootView = rootView;
    this.acceleratorView = acceleratorView;
    this.placeDetailsHeaderInfo = placeDetailsHeaderInfo;
    this.placeOpenLabelTv = placeOpenLabelTv;
    this.placePriceTv = placePriceTv;
    this.placeRatingBar = placeRatingBar;
    this.placeRatingTv = placeRatingTv;
    this.placeSubcategoryTv = placeSubcategoryTv;
    this.placeTitleMainTv = placeTitleMainTv;
    this.placeTitleSecondaryTv = placeTitleSecondaryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPlaceDetailsHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlaceDetailsHeaderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_place_details_header_info, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPlaceDetailsHeaderInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // All eight lookups are plain views, so every failure leaves through break and there are no
    // nested sections.
    missingId: {
      id = R.id.accelerator_view;
      // The cast assumes accelerator_view is an AcceleratorView; a view of another class throws
      // ClassCastException instead of the missing-view error.
      AcceleratorView acceleratorView = (AcceleratorView) ViewBindings.findChildViewById(rootView, R.id.accelerator_view);
      if (acceleratorView == null) {
        break missingId;
      }

      // No lookup and no change to id here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after acceleratorView has already been found.
      ConstraintLayout placeDetailsHeaderInfo = (ConstraintLayout) rootView;

      id = R.id.place_open_label_tv;
      TextView placeOpenLabelTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_open_label_tv);
      if (placeOpenLabelTv == null) {
        break missingId;
      }

      id = R.id.place_price_tv;
      TextView placePriceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_price_tv);
      if (placePriceTv == null) {
        break missingId;
      }

      id = R.id.place_rating_bar;
      // RatingBar and the rating TextView are separate ids; both must be present.
      RatingBar placeRatingBar = (RatingBar) ViewBindings.findChildViewById(rootView, R.id.place_rating_bar);
      if (placeRatingBar == null) {
        break missingId;
      }

      id = R.id.place_rating_tv;
      TextView placeRatingTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_rating_tv);
      if (placeRatingTv == null) {
        break missingId;
      }

      id = R.id.place_subcategory_tv;
      TextView placeSubcategoryTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_subcategory_tv);
      if (placeSubcategoryTv == null) {
        break missingId;
      }

      id = R.id.place_title_main_tv;
      TextView placeTitleMainTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_title_main_tv);
      if (placeTitleMainTv == null) {
        break missingId;
      }

      id = R.id.place_title_secondary_tv;
      TextView placeTitleSecondaryTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.place_title_secondary_tv);
      if (placeTitleSecondaryTv == null) {
        break missingId;
      }

      // The first argument and placeDetailsHeaderInfo are the same root, cast twice, so getRoot()
      // and placeDetailsHeaderInfo always return the same view.
      return new FrgPlaceDetailsHeaderInfoBinding((ConstraintLayout) rootView, acceleratorView,
          placeDetailsHeaderInfo, placeOpenLabelTv, placePriceTv, placeRatingBar, placeRatingTv,
          placeSubcategoryTv, placeTitleMainTv, placeTitleSecondaryTv);
    }
    // Example: a layout without place_rating_bar passes the first three checks; id is then set to
    // place_rating_bar, the break fires, and the message ends with id/place_rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
