/*
 * Binds the frg_event_result_list layout to typed references for its list, swipe-refresh
 * container, empty view, connection and general error views, and a loading placeholder. The
 * placeholder is an included layout. bind finds its root as a plain View and hands it to
 * FrgEventResultPlaceholderBinding.bind, so this object holds a nested binding rather than a view.
 * inflate routes to bind, which checks each required child in a fixed order and throws a
 * NullPointerException naming the first absent id.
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
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

public final class FrgEventResultListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView frgEventResultConnectionErrorView;

  @NonNull
  public final EmptyView frgEventResultEmptyView;

  @NonNull
  public final GeneralErrorView frgEventResultGeneralErrorView;

  /**
   * This holds a nested binding, not a view. The placeholder's root view is reached through its
   * getRoot() and its cards through its own fields.
   */
  @NonNull
  public final FrgEventResultPlaceholderBinding frgEventResultPlaceholder;

  @NonNull
  public final RecyclerView frgEventResultRv;

  @NonNull
  public final SwipeRefreshLayout frgEventResultSrl;

  private FrgEventResultListBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView frgEventResultConnectionErrorView,
      @NonNull EmptyView frgEventResultEmptyView,
      @NonNull GeneralErrorView frgEventResultGeneralErrorView,
      @NonNull FrgEventResultPlaceholderBinding frgEventResultPlaceholder,
      @NonNull RecyclerView frgEventResultRv, @NonNull SwipeRefreshLayout frgEventResultSrl) {
    this.rootView = rootView;
    this.frgEventResultConnectionErrorView = frgEventResultConnectionErrorView;
    this.frgEventResultEmptyView = frgEventResultEmptyView;
    this.frgEventResultGeneralErrorView = frgEventResultGeneralErrorView;
    this.frgEventResultPlaceholder = frgEventResultPlaceholder;
    this.frgEventResultRv = frgEventResultRv;
    this.frgEventResultSrl = frgEventResultSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_event_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventResultListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frg_event_result_connection_error_view;
      ConnectionErrorView frgEventResultConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (frgEventResultConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.frg_event_result_empty_view;
      EmptyView frgEventResultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (frgEventResultEmptyView == null) {
        break missingId;
      }

      id = R.id.frg_event_result_general_error_view;
      GeneralErrorView frgEventResultGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (frgEventResultGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.frg_event_result_placeholder;
      // This is fetched untyped because the nested bind below does its own casts. The null check
      // comes first, so a missing include is reported under this id rather than failing inside the
      // nested bind.
      View frgEventResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (frgEventResultPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs right away. A view missing inside the placeholder therefore throws
      // from FrgEventResultPlaceholderBinding.bind with that inner id, before the list and refresh
      // views below are looked up.
      FrgEventResultPlaceholderBinding binding_frgEventResultPlaceholder = FrgEventResultPlaceholderBinding.bind(frgEventResultPlaceholder);

      id = R.id.frg_event_result_rv;
      RecyclerView frgEventResultRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (frgEventResultRv == null) {
        break missingId;
      }

      id = R.id.frg_event_result_srl;
      SwipeRefreshLayout frgEventResultSrl = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (frgEventResultSrl == null) {
        break missingId;
      }

      return new FrgEventResultListBinding((FrameLayout) rootView,
          frgEventResultConnectionErrorView, frgEventResultEmptyView,
          frgEventResultGeneralErrorView, binding_frgEventResultPlaceholder, frgEventResultRv,
          frgEventResultSrl);
    }
    // Reached only by a break. For example, if the connection error view is found but the empty
    // view lookup returns null, id is R.id.frg_event_result_empty_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
