/*
 * Binds the frg_event_groups layout: a ConnectionErrorView, a GeneralErrorView, a RecyclerView and
 * a SwipeRefreshLayout under a FrameLayout root. Both inflate overloads inflate the layout and
 * pass it to bind. bind finds the four children in a fixed order. It then builds the instance, or
 * throws a NullPointerException naming the first id it could not resolve.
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
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

public final class FrgEventGroupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView eventGroupsConnectionErrorView;

  @NonNull
  public final GeneralErrorView eventGroupsGeneralErrorView;

  @NonNull
  public final RecyclerView eventGroupsRv;

  @NonNull
  public final SwipeRefreshLayout eventGroupsSrl;

  private FrgEventGroupsBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView eventGroupsConnectionErrorView,
      @NonNull GeneralErrorView eventGroupsGeneralErrorView, @NonNull RecyclerView eventGroupsRv,
      @NonNull SwipeRefreshLayout eventGroupsSrl) {
    this.rootView = rootView;
    this.eventGroupsConnectionErrorView = eventGroupsConnectionErrorView;
    this.eventGroupsGeneralErrorView = eventGroupsGeneralErrorView;
    this.eventGroupsRv = eventGroupsRv;
    this.eventGroupsSrl = eventGroupsSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the FrameLayout root, not the parent;
    // attaching is a separate step below.
    View root = inflater.inflate(R.layout.frg_event_groups, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventGroupsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.event_groups_connection_error_view;
      // The lookup searches the views below the root, whether they sit directly under it or
      // deeper, and a view with this id of another class throws ClassCastException at the cast.
      ConnectionErrorView eventGroupsConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (eventGroupsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.event_groups_general_error_view;
      GeneralErrorView eventGroupsGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (eventGroupsGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.event_groups_rv;
      RecyclerView eventGroupsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventGroupsRv == null) {
        break missingId;
      }

      id = R.id.event_groups_srl;
      // The SwipeRefreshLayout is checked last, so when several children are missing, an earlier
      // one in this order is the one reported.
      SwipeRefreshLayout eventGroupsSrl = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventGroupsSrl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all four
      // lookups have succeeded.
      return new FrgEventGroupsBinding((FrameLayout) rootView, eventGroupsConnectionErrorView,
          eventGroupsGeneralErrorView, eventGroupsRv, eventGroupsSrl);
    }
    // Example: if both error views are absent, the connection error view is checked first, so the
    // message names R.id.event_groups_connection_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
