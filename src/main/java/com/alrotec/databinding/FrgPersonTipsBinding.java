/*
 * Binds the person tips screen, whose FrameLayout root holds a swipe-to-refresh layout, a list,
 * and separate connection-error, general-error and empty views. inflate loads
 * R.layout.frg_person_tips and forwards the root to bind. bind is the only path to an instance: it
 * resolves all five children before construction and throws on the first absent one. Choosing
 * which of these views to show is left to the code that holds the binding.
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
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

public final class FrgPersonTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView personTipsConnectionErrorView;

  @NonNull
  public final EmptyView personTipsEmptyView;

  @NonNull
  public final GeneralErrorView personTipsGeneralErrorView;

  @NonNull
  public final RecyclerView personTipsList;

  /**
   * Like every field here, this is non-null by construction, because bind throws before reaching
   * the constructor if the view is absent.
   */
  @NonNull
  public final SwipeRefreshLayout personTipsSwipeRefreshLayout;

  /**
   * Private: only bind calls it, after all five lookups have succeeded.
   */
  private FrgPersonTipsBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView personTipsConnectionErrorView,
      @NonNull EmptyView personTipsEmptyView,
      @NonNull GeneralErrorView personTipsGeneralErrorView, @NonNull RecyclerView personTipsList,
      @NonNull SwipeRefreshLayout personTipsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.personTipsConnectionErrorView = personTipsConnectionErrorView;
    this.personTipsEmptyView = personTipsEmptyView;
    this.personTipsGeneralErrorView = personTipsGeneralErrorView;
    this.personTipsList = personTipsList;
    this.personTipsSwipeRefreshLayout = personTipsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPersonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPersonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView instead of being passed to the inflater, so the root
    // handed to bind is always the FrameLayout itself. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.frg_person_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPersonTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. The first failure leaves the block with id set to that view, so
    // the views after it are never searched.
    missingId: {
      id = R.id.person_tips_connection_error_view;
      ConnectionErrorView personTipsConnectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (personTipsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.person_tips_empty_view;
      EmptyView personTipsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personTipsEmptyView == null) {
        break missingId;
      }

      id = R.id.person_tips_general_error_view;
      GeneralErrorView personTipsGeneralErrorView = ViewBindings.findChildViewById(rootView, id);
      if (personTipsGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.person_tips_list;
      RecyclerView personTipsList = ViewBindings.findChildViewById(rootView, id);
      if (personTipsList == null) {
        break missingId;
      }

      id = R.id.person_tips_swipe_refresh_layout;
      // Checked last, so a layout lacking both this view and person_tips_list reports
      // person_tips_list.
      SwipeRefreshLayout personTipsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (personTipsSwipeRefreshLayout == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. Calling bind on a root of another class throws
      // ClassCastException here, after all the lookups have already succeeded.
      return new FrgPersonTipsBinding((FrameLayout) rootView, personTipsConnectionErrorView,
          personTipsEmptyView, personTipsGeneralErrorView, personTipsList,
          personTipsSwipeRefreshLayout);
    }
    // Only a break reaches this point, so id always names a view whose lookup returned null, and
    // the exception carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
