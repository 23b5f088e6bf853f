/*
 * Binds the frg_feed layout, rooted in a LinearLayout, to typed references for its toolbar, title,
 * swipe-refresh container, RecyclerView, empty view, and connection and general error views.
 * inflate builds the tree and passes it to bind. bind checks all seven children in a fixed order
 * and either builds the object through the private constructor or throws a NullPointerException
 * naming the first missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FrgFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView feedConnectionErrorView;

  @NonNull
  public final EmptyView feedEmptyView;

  @NonNull
  public final GeneralErrorView feedGeneralErrorView;

  @NonNull
  public final RecyclerView feedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout feedRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FrgFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView feedConnectionErrorView, @NonNull EmptyView feedEmptyView,
      @NonNull GeneralErrorView feedGeneralErrorView, @NonNull RecyclerView feedRecyclerView,
      @NonNull SwipeRefreshLayout feedRefreshLayout, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.feedConnectionErrorView = feedConnectionErrorView;
    this.feedEmptyView = feedEmptyView;
    this.feedGeneralErrorView = feedGeneralErrorView;
    this.feedRecyclerView = feedRecyclerView;
    this.feedRefreshLayout = feedRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned root is typed as LinearLayout rather than View, and bind casts to the same
    // type, so a layout with another root fails there with a ClassCastException.
    return rootView;
  }

  @NonNull
  public static FrgFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent for layout params. The
    // explicit addView below attaches the view and throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.frg_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the id that could not be
      // found.
      id = R.id.feed_connection_error_view;
      ConnectionErrorView feedConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (feedConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.feed_empty_view;
      EmptyView feedEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (feedEmptyView == null) {
        break missingId;
      }

      id = R.id.feed_general_error_view;
      GeneralErrorView feedGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (feedGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      id = R.id.feed_refresh_layout;
      SwipeRefreshLayout feedRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (feedRefreshLayout == null) {
        break missingId;
      }

      // title and toolbar use the same id names as the event home layout. Lookups are scoped to
      // rootView, so each binding finds only the views in its own tree.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FrgFeedBinding((LinearLayout) rootView, feedConnectionErrorView, feedEmptyView,
          feedGeneralErrorView, feedRecyclerView, feedRefreshLayout, title, toolbar);
    }
    // Reached only by a break. For example, if feed_recycler_view is absent, the three state views
    // are found, id equals R.id.feed_recycler_view, the refresh layout, title and toolbar are
    // never checked, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
