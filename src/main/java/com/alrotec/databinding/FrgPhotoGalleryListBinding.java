/*
 * Binds the photo gallery list layout to typed fields for its toolbar, refresh layout,
 * RecyclerView, a MaterialButton and the connection and general error views. Either inflate
 * overload creates the tree from R.layout.frg_photo_gallery_list and passes its root to bind. bind
 * finds all six children by id in a fixed order and builds the binding only when every one of them
 * is present. Callers keep the binding and read its public final fields, and getRoot returns the
 * LinearLayout to hand to the screen's container.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

public final class FrgPhotoGalleryListBinding implements ViewBinding {
  /**
   * Private root of the layout. getRoot returns it typed as LinearLayout, which matches the cast
   * made in bind.
   */
  private final LinearLayout rootView;

  public final ConnectionErrorView photosGalleryConnectionErrorView;

  public final MaterialButton photosGalleryFab;

  public final GeneralErrorView photosGalleryGeneralErrorView;

  public final RecyclerView photosGalleryRecyclerView;

  public final SwipeRefreshLayout photosGalleryRefreshLayout;

  public final Toolbar toolbar;

  private FrgPhotoGalleryListBinding(LinearLayout rootView,
      ConnectionErrorView photosGalleryConnectionErrorView,
      MaterialButton photosGalleryFab,
      GeneralErrorView photosGalleryGeneralErrorView,
      RecyclerView photosGalleryRecyclerView,
      SwipeRefreshLayout photosGalleryRefreshLayout,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.photosGalleryConnectionErrorView = photosGalleryConnectionErrorView;
    this.photosGalleryFab = photosGalleryFab;
    this.photosGalleryGeneralErrorView = photosGalleryGeneralErrorView;
    this.photosGalleryRecyclerView = photosGalleryRecyclerView;
    this.photosGalleryRefreshLayout = photosGalleryRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgPhotoGalleryListBinding inflate(LayoutInflater inflater) {
    // Shortcut for inflating a detached tree that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static FrgPhotoGalleryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself, and parent only supplies layout params. addView
    // attaches the root afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_photo_gallery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgPhotoGalleryListBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Because id is assigned before each
    // search, after a break it names exactly the missing view. For example, with no refresh layout
    // the first four lookups succeed and id is R.id.photos_gallery_refresh_layout.
    missingId: {
      id = R.id.photos_gallery_connection_error_view;
      ConnectionErrorView photosGalleryConnectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.photos_gallery_fab;
      MaterialButton photosGalleryFab = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryFab == null) {
        break missingId;
      }

      id = R.id.photos_gallery_general_error_view;
      GeneralErrorView photosGalleryGeneralErrorView = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.photos_gallery_recycler_view;
      RecyclerView photosGalleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.photos_gallery_refresh_layout;
      SwipeRefreshLayout photosGalleryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosGalleryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new FrgPhotoGalleryListBinding((LinearLayout) rootView,
          photosGalleryConnectionErrorView, photosGalleryFab, photosGalleryGeneralErrorView,
          photosGalleryRecyclerView, photosGalleryRefreshLayout, toolbar);
    }
    // A missing view surfaces as a NullPointerException that carries its resource name rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
