/*
 * Holds typed references to the person header's name text, profile picture, cancel-request button,
 * action view and points chip, resolved once from R.layout.frg_person_profile_header. inflate
 * builds the tree and delegates to bind. bind can also be called by a parent binding that owns
 * this header, as FrgPersonProfileBinding does. It checks the five ids in order and either
 * constructs the immutable binding or throws on the first missing one.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.PersonItemActionView;
import com.alrotec.presenter.profile.view.PersonImageView;

public final class FrgPersonProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final PersonImageView personProfilePictureIv;

  @NonNull
  public final MaterialButton personsActionCancelRequestBtn;

  @NonNull
  public final PersonItemActionView personsProfileActionView;

  @NonNull
  public final TextView pointsChip;

  /**
   * Private, so instances come only from bind, which has already checked that all five child
   * references are non-null.
   */
  private FrgPersonProfileHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView personNameTv, @NonNull PersonImageView personProfilePictureIv,
      @NonNull MaterialButton personsActionCancelRequestBtn,
      @NonNull PersonItemActionView personsProfileActionView, @NonNull TextView pointsChip) {
    this.rootView = rootView;
    this.personNameTv = personNameTv;
    this.personProfilePictureIv = personProfilePictureIv;
    this.personsActionCancelRequestBtn = personsActionCancelRequestBtn;
    this.personsProfileActionView = personsProfileActionView;
    this.pointsChip = pointsChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPersonProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done separately with addView, so the
    // returned root is always the header's own LinearLayout. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.frg_person_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPersonProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets each null check jump straight to the error path with id still holding the id
    // that failed, so only one name is ever reported, even when several views are missing.
    missingId: {
      id = R.id.person_name_tv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.person_profile_picture_iv;
      PersonImageView personProfilePictureIv = ViewBindings.findChildViewById(rootView, id);
      if (personProfilePictureIv == null) {
        break missingId;
      }

      id = R.id.persons_action_cancel_request_btn;
      // The generic lookup result is cast to MaterialButton at this assignment, so a view that has
      // this id but a different class throws ClassCastException instead of producing null.
      MaterialButton personsActionCancelRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (personsActionCancelRequestBtn == null) {
        break missingId;
      }

      id = R.id.persons_profile_action_view;
      PersonItemActionView personsProfileActionView = ViewBindings.findChildViewById(rootView, id);
      if (personsProfileActionView == null) {
        break missingId;
      }

      id = R.id.points_chip;
      TextView pointsChip = ViewBindings.findChildViewById(rootView, id);
      if (pointsChip == null) {
        break missingId;
      }

      return new FrgPersonProfileHeaderBinding((LinearLayout) rootView, personNameTv,
          personProfilePictureIv, personsActionCancelRequestBtn, personsProfileActionView,
          pointsChip);
    }
    // Reached only through a break. For example, if person_name_tv and points_chip are both
    // absent, the first check breaks and only person_name_tv is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
