/*
 * Binds the item_photo_viewer_page layout: a FrameLayout root holding a PhotoView from the
 * chrisbanes photoview library and a ProgressBar. Both inflate overloads end in bind, which looks
 * up photo_view first and photos_gallery_progress second. If either is absent the holder is never
 * built, and the NullPointerException names the first id that failed.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPhotoViewerPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar photosGalleryProgress;

  private ItemPhotoViewerPageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView,
      @NonNull ProgressBar photosGalleryProgress) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.photosGalleryProgress = photosGalleryProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewerPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_viewer_page, parent, false);
    // Adds the root as the last child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewerPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.photo_view;
      // The lookup's result type is taken from this variable, so a view with this id that is not a
      // PhotoView fails with ClassCastException instead of the missing-view error.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photos_gallery_progress;
      // Runs only after photo_view was found, so when both views are missing the message names
      // photo_view.
      ProgressBar photosGalleryProgress = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryProgress == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout.
      return new ItemPhotoViewerPageBinding((FrameLayout) rootView, photoView,
          photosGalleryProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
