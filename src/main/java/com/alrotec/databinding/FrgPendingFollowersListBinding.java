/*
 * Binds R.layout.frg_pending_followers_list to a holder of six required views under a LinearLayout
 * root: connection and general error views, an empty view, a progress bar, a recycler view and a
 * toolbar. Either inflate overload ends in bind. bind looks the children up in a fixed order,
 * stops at the first one missing and throws a NullPointerException carrying its resource name. The
 * private constructor runs only after all six were found, so no public field of a built instance
 * is null.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPendingFollowersListBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout, and the cast in bind throws
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView pendingFollowersConnectionErrorView;

  @NonNull
  public final EmptyView pendingFollowersEmptyView;

  @NonNull
  public final GeneralErrorView pendingFollowersGeneralErrorView;

  /**
   * Held as ProgressBar, so the view with this id must be a ProgressBar or a subclass.
   */
  @NonNull
  public final ProgressBar pendingFollowersProgress;

  @NonNull
  public final RecyclerView pendingFollowersRecyclerView;

  @NonNull
  public final Toolbar pendingFollowersToolbar;

  /**
   * Only assigns fields; no view is changed here.
   */
  private FrgPendingFollowersListBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView pendingFollowersConnectionErrorView,
      @NonNull EmptyView pendingFollowersEmptyView,
      @NonNull GeneralErrorView pendingFollowersGeneralErrorView,
      @NonNull ProgressBar pendingFollowersProgress,
      @NonNull RecyclerView pendingFollowersRecyclerView,
      @NonNull Toolbar pendingFollowersToolbar) {
    this.rootView = rootView;
    this.pendingFollowersConnectionErrorView = pendingFollowersConnectionErrorView;
    this.pendingFollowersEmptyView = pendingFollowersEmptyView;
    this.pendingFollowersGeneralErrorView = pendingFollowersGeneralErrorView;
    this.pendingFollowersProgress = pendingFollowersProgress;
    this.pendingFollowersRecyclerView = pendingFollowersRecyclerView;
    this.pendingFollowersToolbar = pendingFollowersToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPendingFollowersListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root's XML layout params are not applied and the caller
    // adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPendingFollowersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root pick up layout params that suit the parent;
    // attaching happens only in the next step.
    View root = inflater.inflate(R.layout.frg_pending_followers_list, parent, false);
    // With attachToParent true a null parent is not allowed, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the view is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FrgPendingFollowersListBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the missing one.
    int id;
    missingId: {
      // The order here fixes which id is reported: with both the empty view and the toolbar
      // missing, the error names the empty view because it is checked earlier.
      id = R.id.pending_followers_connection_error_view;
      ConnectionErrorView pendingFollowersConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (pendingFollowersConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.pending_followers_empty_view;
      EmptyView pendingFollowersEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (pendingFollowersEmptyView == null) {
        break missingId;
      }

      id = R.id.pending_followers_general_error_view;
      GeneralErrorView pendingFollowersGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (pendingFollowersGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.pending_followers_progress;
      ProgressBar pendingFollowersProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pendingFollowersProgress == null) {
        break missingId;
      }

      id = R.id.pending_followers_recycler_view;
      RecyclerView pendingFollowersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pendingFollowersRecyclerView == null) {
        break missingId;
      }

      id = R.id.pending_followers_toolbar;
      Toolbar pendingFollowersToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (pendingFollowersToolbar == null) {
        break missingId;
      }

      // All six lookups succeeded; the LinearLayout cast is the last check that can fail.
      return new FrgPendingFollowersListBinding((LinearLayout) rootView,
          pendingFollowersConnectionErrorView, pendingFollowersEmptyView,
          pendingFollowersGeneralErrorView, pendingFollowersProgress, pendingFollowersRecyclerView,
          pendingFollowersToolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
