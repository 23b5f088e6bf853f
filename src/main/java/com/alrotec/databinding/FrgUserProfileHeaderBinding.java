/*
 * Holds typed references to the views of the frg_user_profile_header layout: a LinearLayout root
 * with a points TextView, a PersonImageView and a user name TextView. Both inflate overloads build
 * the view tree and end in bind, and bind can also be called on a tree that is already inflated.
 * bind looks up each child by id and either returns a binding with all fields filled in or throws,
 * so a returned binding never holds a null view.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrotec.R;
import com.alrotec.presenter.profile.view.PersonImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgUserProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pointsChip;

  @NonNull
  public final PersonImageView profilePictureIv;

  @NonNull
  public final TextView userNameTv;

  private FrgUserProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView pointsChip,
      @NonNull PersonImageView profilePictureIv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.pointsChip = pointsChip;
    this.profilePictureIv = profilePictureIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserProfileHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the labeled
    // block, it still holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.points_chip;
      TextView pointsChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsChip == null) {
        break missingId;
      }

      id = R.id.profile_picture_iv;
      PersonImageView profilePictureIv = (PersonImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePictureIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new FrgUserProfileHeaderBinding((LinearLayout) rootView, pointsChip, profilePictureIv,
          userNameTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name in
    // the form package:type/entry, so a missing profile picture is reported with a name ending in
    // id/profile_picture_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FrgUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from the root's layout
    // attributes, but attaching stays false here and is done by hand below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_user_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
