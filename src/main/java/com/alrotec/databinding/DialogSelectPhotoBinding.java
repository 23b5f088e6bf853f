/*
 * Binds the dialog_select_photo layout, whose LinearLayout root holds the camera and gallery text
 * views, into an object with one field for each. inflate builds the tree and forwards it to bind.
 * bind finds both views below the root, throws naming the first one missing, and otherwise
 * constructs the instance.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelectPhotoCamera;

  @NonNull
  public final TextView dialogSelectPhotoGallery;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelectPhotoCamera, @NonNull TextView dialogSelectPhotoGallery) {
    this.rootView = rootView;
    this.dialogSelectPhotoCamera = dialogSelectPhotoCamera;
    this.dialogSelectPhotoGallery = dialogSelectPhotoGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dialog_select_photo_camera;
      // Searched for only among the root's descendants. A view of another class with this id fails
      // the cast, not the null check.
      TextView dialogSelectPhotoCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPhotoCamera == null) {
        break missingId;
      }

      id = R.id.dialog_select_photo_gallery;
      TextView dialogSelectPhotoGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPhotoGallery == null) {
        break missingId;
      }

      return new DialogSelectPhotoBinding((LinearLayout) rootView, dialogSelectPhotoCamera,
          dialogSelectPhotoGallery);
    }
    // If only the gallery view is absent, id still holds dialog_select_photo_gallery, and the
    // message reads "Missing required view with ID: <package>:id/dialog_select_photo_gallery".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
