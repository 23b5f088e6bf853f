/*
 * Gives typed access to the three views of the frg_settings_header layout: an avatar image, an
 * edit button and a user-name text. It is used either on its own through inflate, or nested, where
 * FrgSettingsContentBinding.bind passes it the header view found in the content layout. In both
 * cases bind checks each child by id, and the root view must be a ConstraintLayout.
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

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgSettingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsAvatarIv;

  @NonNull
  public final MaterialButton settingsEditBtn;

  @NonNull
  public final TextView settingsUserNameTv;

  private FrgSettingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsAvatarIv, @NonNull MaterialButton settingsEditBtn,
      @NonNull TextView settingsUserNameTv) {
    this.rootView = rootView;
    this.settingsAvatarIv = settingsAvatarIv;
    this.settingsEditBtn = settingsEditBtn;
    this.settingsUserNameTv = settingsUserNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSettingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the header's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.frg_settings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSettingsHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run avatar, edit button, user name; if several are missing, the first in that order
    // is the one reported.
    missingId: {
      id = R.id.settings_avatar_iv;
      ImageView settingsAvatarIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsAvatarIv == null) {
        break missingId;
      }

      id = R.id.settings_edit_btn;
      MaterialButton settingsEditBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsEditBtn == null) {
        break missingId;
      }

      id = R.id.settings_user_name_tv;
      TextView settingsUserNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsUserNameTv == null) {
        break missingId;
      }

      // When nested, the rootView here is the header view from the content layout, so that view
      // must be a ConstraintLayout or this cast fails.
      return new FrgSettingsHeaderBinding((ConstraintLayout) rootView, settingsAvatarIv,
          settingsEditBtn, settingsUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When this binding is nested, the exception propagates out of FrgSettingsContentBinding.bind
    // unchanged, naming the inner id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
