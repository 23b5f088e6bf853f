/*
 * Inflates the frg_user_place_bookmarks layout and holds final references to its toolbar,
 * swipe-refresh container, recycler list and the empty, connection-error and general-error views.
 * Either inflate overload produces the view tree and passes it to bind. bind looks up the six
 * required ids one by one and returns a holder only when all six resolve; the first unresolved id
 * stops the sequence and is reported by name in a NullPointerException. bind can also be called
 * directly on a tree inflated elsewhere, as long as its root is a LinearLayout containing those
 * ids.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

/**
 * All references are final and come from one bind call, so they always belong to the same tree as
 * getRoot().
 */
public final class FrgUserPlaceBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView userPlaceBookmarksConnectionErrorView;

  @NonNull
  public final EmptyView userPlaceBookmarksEmptyView;

  @NonNull
  public final GeneralErrorView userPlaceBookmarksErrorView;

  @NonNull
  public final SwipeRefreshLayout userPlaceBookmarksRefreshLayout;

  @NonNull
  public final RecyclerView userPlaceBookmarksRv;

  @NonNull
  public final Toolbar userPlaceBookmarksToolbar;

  private FrgUserPlaceBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView userPlaceBookmarksConnectionErrorView,
      @NonNull EmptyView userPlaceBookmarksEmptyView,
      @NonNull GeneralErrorView userPlaceBookmarksErrorView,
      @NonNull SwipeRefreshLayout userPlaceBookmarksRefreshLayout,
      @NonNull RecyclerView userPlaceBookmarksRv, @NonNull Toolbar userPlaceBookmarksToolbar) {
    this.rootView = rootView;
    this.userPlaceBookmarksConnectionErrorView = userPlaceBookmarksConnectionErrorView;
    this.userPlaceBookmarksEmptyView = userPlaceBookmarksEmptyView;
    this.userPlaceBookmarksErrorView = userPlaceBookmarksErrorView;
    this.userPlaceBookmarksRefreshLayout = userPlaceBookmarksRefreshLayout;
    this.userPlaceBookmarksRv = userPlaceBookmarksRv;
    this.userPlaceBookmarksToolbar = userPlaceBookmarksToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserPlaceBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and attachToParent false; the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserPlaceBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout's root, not the parent, and
    // the parent only contributes layout params. When attachToParent is true, the next line adds
    // the root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.frg_user_place_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUserPlaceBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and leaving id
    // set to the lookup that failed.
    missingId:
    {
      id = R.id.user_place_bookmarks_connection_error_view;
      ConnectionErrorView userPlaceBookmarksConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (userPlaceBookmarksConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.user_place_bookmarks_empty_view;
      EmptyView userPlaceBookmarksEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (userPlaceBookmarksEmptyView == null) {
        break missingId;
      }

      id = R.id.user_place_bookmarks_error_view;
      GeneralErrorView userPlaceBookmarksErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (userPlaceBookmarksErrorView == null) {
        break missingId;
      }

      id = R.id.user_place_bookmarks_refresh_layout;
      SwipeRefreshLayout userPlaceBookmarksRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (userPlaceBookmarksRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_place_bookmarks_rv;
      RecyclerView userPlaceBookmarksRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userPlaceBookmarksRv == null) {
        break missingId;
      }

      id = R.id.user_place_bookmarks_toolbar;
      Toolbar userPlaceBookmarksToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (userPlaceBookmarksToolbar == null) {
        break missingId;
      }

      // Only reached with all six views found. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new FrgUserPlaceBookmarksBinding((LinearLayout) rootView,
          userPlaceBookmarksConnectionErrorView, userPlaceBookmarksEmptyView,
          userPlaceBookmarksErrorView, userPlaceBookmarksRefreshLayout, userPlaceBookmarksRv,
          userPlaceBookmarksToolbar);
    }
    // Example: with user_place_bookmarks_refresh_layout absent, three lookups succeed and the
    // fourth breaks with id set to R.id.user_place_bookmarks_refresh_layout. getResourceName
    // converts that id to its full resource name for the message, and the list and toolbar lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
