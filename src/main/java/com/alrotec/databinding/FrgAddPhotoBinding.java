/*
 * Binds the frg_add_photo layout, a ConstraintLayout root holding a toolbar, two buttons, two text
 * views, a hint image and an EditPhotoImageView, into one object with a typed field per view. The
 * inflate overloads build the tree, optionally add it to a parent, and pass it to bind. bind
 * searches for each id in a fixed order and either builds the instance through the private
 * constructor or throws naming the first missing view. A tree inflated some other way can be
 * passed straight to bind, as long as it contains every id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.EditPhotoImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgAddPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPhotoAddDoneBtn;

  @NonNull
  public final TextView addPhotoDescriptionTv;

  @NonNull
  public final ImageView addPhotoHintIv;

  /**
   * bind casts the found view to EditPhotoImageView, so a view of any other class at this id ends
   * in ClassCastException.
   */
  @NonNull
  public final EditPhotoImageView addPhotoIv;

  @NonNull
  public final Button addPhotoSkipBtn;

  @NonNull
  public final TextView addPhotoSubtitleTv;

  @NonNull
  public final Toolbar addPhotoToolbar;

  /**
   * Private, so bind is the only way to build one, and every field refers to a view already
   * checked to be non-null.
   */
  private FrgAddPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button addPhotoAddDoneBtn,
      @NonNull TextView addPhotoDescriptionTv, @NonNull ImageView addPhotoHintIv,
      @NonNull EditPhotoImageView addPhotoIv, @NonNull Button addPhotoSkipBtn,
      @NonNull TextView addPhotoSubtitleTv, @NonNull Toolbar addPhotoToolbar) {
    this.rootView = rootView;
    this.addPhotoAddDoneBtn = addPhotoAddDoneBtn;
    this.addPhotoDescriptionTv = addPhotoDescriptionTv;
    this.addPhotoHintIv = addPhotoHintIv;
    this.addPhotoIv = addPhotoIv;
    this.addPhotoSkipBtn = addPhotoSkipBtn;
    this.addPhotoSubtitleTv = addPhotoSubtitleTv;
    this.addPhotoToolbar = addPhotoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes in the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive matching layout parameters. Attaching is done below, so
    // bind runs after the view is in the parent, and addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAddPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The order below decides what is reported: with both add_photo_hint_iv and add_photo_toolbar
    // missing, id still holds add_photo_hint_iv at the break.
    missingId: {
      id = R.id.add_photo_add_done_btn;
      Button addPhotoAddDoneBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoAddDoneBtn == null) {
        break missingId;
      }

      id = R.id.add_photo_description_tv;
      TextView addPhotoDescriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoDescriptionTv == null) {
        break missingId;
      }

      id = R.id.add_photo_hint_iv;
      ImageView addPhotoHintIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoHintIv == null) {
        break missingId;
      }

      id = R.id.add_photo_iv;
      // findChildViewById searches only below the root, so none of these fields can be the root
      // view itself.
      EditPhotoImageView addPhotoIv = (EditPhotoImageView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoIv == null) {
        break missingId;
      }

      id = R.id.add_photo_skip_btn;
      Button addPhotoSkipBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoSkipBtn == null) {
        break missingId;
      }

      id = R.id.add_photo_subtitle_tv;
      TextView addPhotoSubtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoSubtitleTv == null) {
        break missingId;
      }

      id = R.id.add_photo_toolbar;
      Toolbar addPhotoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (addPhotoToolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FrgAddPhotoBinding((ConstraintLayout) rootView, addPhotoAddDoneBtn,
          addPhotoDescriptionTv, addPhotoHintIv, addPhotoIv, addPhotoSkipBtn, addPhotoSubtitleTv,
          addPhotoToolbar);
    }
    // getResourceName maps the id to package:type/entry form. For an id unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
