/*
 * Binds R.layout.frg_person_photos: a FrameLayout root with five required children, namely
 * connection and general error views, an empty view, a recycler view and a swipe refresh layout.
 * inflate creates the views and passes the root to bind. bind finds each child by id in a fixed
 * order and either builds a holder of final references or throws a NullPointerException naming the
 * first absent id. Instances are created only through bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPersonPhotosBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind requires a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView personPhotosConnectionErrorView;

  @NonNull
  public final EmptyView personPhotosEmptyView;

  @NonNull
  public final GeneralErrorView personPhotosGeneralErrorView;

  @NonNull
  public final RecyclerView personPhotosRecyclerView;

  /**
   * Held as SwipeRefreshLayout; a view of another type under this id makes the cast in bind fail.
   */
  @NonNull
  public final SwipeRefreshLayout personPhotosRefreshLayout;

  private FrgPersonPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView personPhotosConnectionErrorView,
      @NonNull EmptyView personPhotosEmptyView,
      @NonNull GeneralErrorView personPhotosGeneralErrorView,
      @NonNull RecyclerView personPhotosRecyclerView,
      @NonNull SwipeRefreshLayout personPhotosRefreshLayout) {
    this.rootView = rootView;
    this.personPhotosConnectionErrorView = personPhotosConnectionErrorView;
    this.personPhotosEmptyView = personPhotosEmptyView;
    this.personPhotosGeneralErrorView = personPhotosGeneralErrorView;
    this.personPhotosRecyclerView = personPhotosRecyclerView;
    this.personPhotosRefreshLayout = personPhotosRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPersonPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPersonPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params; attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.frg_person_photos, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPersonPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the missing one.
    int id;
    missingId: {
      // findChildViewById looks only inside rootView's subtree and returns null on no match, which
      // leads to the break.
      id = R.id.person_photos_connection_error_view;
      ConnectionErrorView personPhotosConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (personPhotosConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.person_photos_empty_view;
      EmptyView personPhotosEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (personPhotosEmptyView == null) {
        break missingId;
      }

      id = R.id.person_photos_general_error_view;
      GeneralErrorView personPhotosGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (personPhotosGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.person_photos_recycler_view;
      RecyclerView personPhotosRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (personPhotosRecyclerView == null) {
        break missingId;
      }

      // Last lookup; a missing refresh layout is reported only when all four earlier children
      // exist.
      id = R.id.person_photos_refresh_layout;
      SwipeRefreshLayout personPhotosRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (personPhotosRefreshLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is the final step that can fail before the holder is returned.
      return new FrgPersonPhotosBinding((FrameLayout) rootView, personPhotosConnectionErrorView,
          personPhotosEmptyView, personPhotosGeneralErrorView, personPhotosRecyclerView,
          personPhotosRefreshLayout);
    }
    // Reached solely through a break, with id set to the failed lookup; the message ends with its
    // resource name, such as id/person_photos_refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
