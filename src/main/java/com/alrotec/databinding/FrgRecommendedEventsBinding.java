/*
 * Wraps the recommended-events layout in typed references, so callers reach its eleven named views
 * and one nested binding through fields instead of repeated lookups. Both inflate methods create
 * the FrameLayout tree and end in bind, and bind can also be called on a tree that already exists.
 * bind looks up each required child by ID in a fixed order and calls the private constructor only
 * when every lookup succeeds. The placeholder child is wrapped in its own binding, so its inner
 * views are reached through that nested object. Instances hold only final references and keep no
 * other state.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

public final class FrgRecommendedEventsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, already typed as FrameLayout, so callers need no
   * cast to reach the outer view.
   */
  private final FrameLayout rootView;

  public final ImageView ivRecommendedEventsBack;

  public final AppBarLayout listsHomeAppBarLayout;

  /**
   * Not a view but the binding of the placeholder child, built in bind from the view found under
   * lists_result_placeholder.
   */
  public final FrgEventResultPlaceholderBinding listsResultPlaceholder;

  public final TextView recommendedEventsCurrentCityTv;

  public final ConnectionErrorView recommendedEventsResultConnectionErrorView;

  public final EmptyView recommendedEventsResultEmptyView;

  public final GeneralErrorView recommendedEventsResultGeneralErrorView;

  public final TextView recommendedEventsSearchView;

  public final RecyclerView rvRecommendedEvents;

  public final SwipeRefreshLayout srlRecommendedEvents;

  public final Toolbar toolbar;

  public final TextView tvRecommendedEventTitle;

  /**
   * Private so that instances come only from bind, after every argument has been checked as
   * non-null; the final fields are never reassigned.
   */
  private FrgRecommendedEventsBinding(FrameLayout rootView, ImageView ivRecommendedEventsBack,
      AppBarLayout listsHomeAppBarLayout, FrgEventResultPlaceholderBinding listsResultPlaceholder,
      TextView recommendedEventsCurrentCityTv,
      ConnectionErrorView recommendedEventsResultConnectionErrorView,
      EmptyView recommendedEventsResultEmptyView,
      GeneralErrorView recommendedEventsResultGeneralErrorView, TextView recommendedEventsSearchView,
      RecyclerView rvRecommendedEvents, SwipeRefreshLayout srlRecommendedEvents, Toolbar toolbar,
      TextView tvRecommendedEventTitle) {
    this.rootView = rootView;
    this.ivRecommendedEventsBack = ivRecommendedEventsBack;
    this.listsHomeAppBarLayout = listsHomeAppBarLayout;
    this.listsResultPlaceholder = listsResultPlaceholder;
    this.recommendedEventsCurrentCityTv = recommendedEventsCurrentCityTv;
    this.recommendedEventsResultConnectionErrorView = recommendedEventsResultConnectionErrorView;
    this.recommendedEventsResultEmptyView = recommendedEventsResultEmptyView;
    this.recommendedEventsResultGeneralErrorView = recommendedEventsResultGeneralErrorView;
    this.recommendedEventsSearchView = recommendedEventsSearchView;
    this.rvRecommendedEvents = rvRecommendedEvents;
    this.srlRecommendedEvents = srlRecommendedEvents;
    this.toolbar = toolbar;
    this.tvRecommendedEventTitle = tvRecommendedEventTitle;
  }

  /**
   * Returns the outermost view, which is what gets added to a window or parent, while the public
   * fields point at its descendants.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  public static FrgRecommendedEventsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the new root is handed to
   * parent.addView.
   */
  public static FrgRecommendedEventsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done after, by addView, so both cases reach the same bind
    // call.
    View root = inflater.inflate(R.layout.frg_recommended_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first required view that is absent and throws, otherwise wraps them all. Lookups
   * run in the order written here, so with two views missing only the earlier ID is reported.
   */
  public static FrgRecommendedEventsBinding bind(View rootView) {
    // Assigned before every lookup so that, when a break leaves the labeled block, it still holds
    // the ID that was not found.
    int id;
    // Any break jumps past the return to the error path below; the return is the only normal way
    // out of this block.
    missingId: {
      id = R.id.iv_recommended_events_back;
      // The cast relies on the layout: a view with this ID but of another type throws
      // ClassCastException here, not the missing-view exception.
      ImageView ivRecommendedEventsBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendedEventsBack == null) {
        break missingId;
      }

      id = R.id.lists_home_app_bar_layout;
      AppBarLayout listsHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (listsHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.lists_result_placeholder;
      // Kept as a plain View because its type comes from the included layout; it is then passed to
      // the nested binding's own bind.
      View listsResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listsResultPlaceholder == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups, so any check inside the nested bind runs at
      // this point in the sequence.
      FrgEventResultPlaceholderBinding binding_listsResultPlaceholder = FrgEventResultPlaceholderBinding.bind(listsResultPlaceholder);

      id = R.id.recommended_events_current_city_tv;
      TextView recommendedEventsCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedEventsCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.recommended_events_result_connection_error_view;
      ConnectionErrorView recommendedEventsResultConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedEventsResultConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.recommended_events_result_empty_view;
      EmptyView recommendedEventsResultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedEventsResultEmptyView == null) {
        break missingId;
      }

      id = R.id.recommended_events_result_general_error_view;
      GeneralErrorView recommendedEventsResultGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedEventsResultGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.recommended_events_search_view;
      TextView recommendedEventsSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedEventsSearchView == null) {
        break missingId;
      }

      id = R.id.rv_recommended_events;
      RecyclerView rvRecommendedEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedEvents == null) {
        break missingId;
      }

      id = R.id.srl_recommended_events;
      SwipeRefreshLayout srlRecommendedEvents = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlRecommendedEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_recommended_event_title;
      TextView tvRecommendedEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedEventTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root is cast to FrameLayout
      // only here, after every child check.
      return new FrgRecommendedEventsBinding((FrameLayout) rootView, ivRecommendedEventsBack,
          listsHomeAppBarLayout, binding_listsResultPlaceholder, recommendedEventsCurrentCityTv,
          recommendedEventsResultConnectionErrorView, recommendedEventsResultEmptyView,
          recommendedEventsResultGeneralErrorView, recommendedEventsSearchView, rvRecommendedEvents,
          srlRecommendedEvents, toolbar, tvRecommendedEventTitle);
    }
    // getResourceName turns the int ID into its package:type/name form, so a missing toolbar
    // yields a name ending in id/toolbar. This local variable does not clash with the label of the
    // same name, since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; the caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
