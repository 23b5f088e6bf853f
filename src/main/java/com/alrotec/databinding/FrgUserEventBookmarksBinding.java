/*
 * Inflates the frg_user_event_bookmarks layout and exposes its toolbar, swipe-refresh container,
 * recycler list and the empty, connection-error and general-error views as final fields. Control
 * runs from either inflate overload into bind. bind checks the six required ids in a set order and
 * constructs the holder only if none is missing; the first missing id ends the checks and becomes
 * part of a NullPointerException message. The private constructor means bind is the single place
 * where instances are assembled.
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
 * The holder keeps no state beyond the references bind resolved, so two binds of the same tree
 * give two holders pointing at the same views.
 */
public final class FrgUserEventBookmarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView userEventBookmarksConnectionErrorView;

  @NonNull
  public final EmptyView userEventBookmarksEmptyView;

  @NonNull
  public final GeneralErrorView userEventBookmarksErrorView;

  @NonNull
  public final SwipeRefreshLayout userEventBookmarksRefreshLayout;

  @NonNull
  public final RecyclerView userEventBookmarksRv;

  @NonNull
  public final Toolbar userEventBookmarksToolbar;

  private FrgUserEventBookmarksBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView userEventBookmarksConnectionErrorView,
      @NonNull EmptyView userEventBookmarksEmptyView,
      @NonNull GeneralErrorView userEventBookmarksErrorView,
      @NonNull SwipeRefreshLayout userEventBookmarksRefreshLayout,
      @NonNull RecyclerView userEventBookmarksRv, @NonNull Toolbar userEventBookmarksToolbar) {
    this.rootView = rootView;
    this.userEventBookmarksConnectionErrorView = userEventBookmarksConnectionErrorView;
    this.userEventBookmarksEmptyView = userEventBookmarksEmptyView;
    this.userEventBookmarksErrorView = userEventBookmarksErrorView;
    this.userEventBookmarksRefreshLayout = userEventBookmarksRefreshLayout;
    this.userEventBookmarksRv = userEventBookmarksRv;
    this.userEventBookmarksToolbar = userEventBookmarksToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserEventBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() in the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserEventBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root even when a
    // parent is given; the parent then only supplies layout params. Manual attachment follows, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.frg_user_event_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the view lookups happen on the finished tree regardless
    // of whether it was added to parent.
    return bind(root);
  }

  @NonNull
  public static FrgUserEventBookmarksBinding bind(@NonNull View rootView) {
    int id;
    // Label target for every null check below: breaking skips the return and falls through to the
    // error report with id set to the failed lookup.
    missingId:
    {
      id = R.id.user_event_bookmarks_connection_error_view;
      ConnectionErrorView userEventBookmarksConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (userEventBookmarksConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.user_event_bookmarks_empty_view;
      EmptyView userEventBookmarksEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (userEventBookmarksEmptyView == null) {
        break missingId;
      }

      id = R.id.user_event_bookmarks_error_view;
      GeneralErrorView userEventBookmarksErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (userEventBookmarksErrorView == null) {
        break missingId;
      }

      id = R.id.user_event_bookmarks_refresh_layout;
      SwipeRefreshLayout userEventBookmarksRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (userEventBookmarksRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_event_bookmarks_rv;
      RecyclerView userEventBookmarksRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userEventBookmarksRv == null) {
        break missingId;
      }

      id = R.id.user_event_bookmarks_toolbar;
      Toolbar userEventBookmarksToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (userEventBookmarksToolbar == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a LinearLayout; a different root type
      // would throw ClassCastException here.
      return new FrgUserEventBookmarksBinding((LinearLayout) rootView,
          userEventBookmarksConnectionErrorView, userEventBookmarksEmptyView,
          userEventBookmarksErrorView, userEventBookmarksRefreshLayout, userEventBookmarksRv,
          userEventBookmarksToolbar);
    }
    // Example: if user_event_bookmarks_error_view is missing, the connection-error and empty
    // lookups succeed, id is left at R.id.user_event_bookmarks_error_view, and the thrown message
    // ends with that id's resource name. The refresh, list and toolbar lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
