/*
 * Binds the curated-list layout, whose root is a CoordinatorLayout, to sixteen typed fields: an
 * app bar with a collapsing toolbar, header images, title and description text, a scrolling list,
 * and separate empty, connection-error and general-error views. Both inflate overloads hand the
 * new tree to bind. bind looks up each id in turn and fails on the first one it cannot find. One
 * field is not looked up: it is the root itself, so two fields refer to the same object.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.TintingToolbar;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

public final class FrgCuratedListBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top-level element must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout curatedListAppBar;

  @NonNull
  public final CollapsingToolbarLayout curatedListCollapsingToolbar;

  @NonNull
  public final ConnectionErrorView curatedListConnectionError;

  @NonNull
  public final TextView curatedListDescription;

  /**
   * Holds the same object as rootView. bind fills it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout curatedListDetailsCoordinatorLayout;

  @NonNull
  public final EmptyView curatedListEmptyState;

  @NonNull
  public final GeneralErrorView curatedListGeneralErrorView;

  @NonNull
  public final ImageView curatedListHeaderIv;

  @NonNull
  public final ImageView curatedListImageFilter;

  @NonNull
  public final TextView curatedListItemsTv;

  @NonNull
  public final TextView curatedListNameTv;

  @NonNull
  public final NestedScrollView curatedListNestedScrollView;

  @NonNull
  public final RecyclerView curatedListRv;

  @NonNull
  public final TintingToolbar curatedListToolbar;

  @NonNull
  public final TextView curatedListToolbarTitleTv;

  /**
   * Private, so only bind creates instances. The root is passed twice, once as rootView and once
   * as curatedListDetailsCoordinatorLayout.
   */
  private FrgCuratedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout curatedListAppBar,
      @NonNull CollapsingToolbarLayout curatedListCollapsingToolbar,
      @NonNull ConnectionErrorView curatedListConnectionError,
      @NonNull TextView curatedListDescription,
      @NonNull CoordinatorLayout curatedListDetailsCoordinatorLayout,
      @NonNull EmptyView curatedListEmptyState,
      @NonNull GeneralErrorView curatedListGeneralErrorView,
      @NonNull ImageView curatedListHeaderIv, @NonNull ImageView curatedListImageFilter,
      @NonNull TextView curatedListItemsTv, @NonNull TextView curatedListNameTv,
      @NonNull NestedScrollView curatedListNestedScrollView, @NonNull RecyclerView curatedListRv,
      @NonNull TintingToolbar curatedListToolbar, @NonNull TextView curatedListToolbarTitleTv) {
    this.rootView = rootView;
    this.curatedListAppBar = curatedListAppBar;
    this.curatedListCollapsingToolbar = curatedListCollapsingToolbar;
    this.curatedListConnectionError = curatedListConnectionError;
    this.curatedListDescription = curatedListDescription;
    this.curatedListDetailsCoordinatorLayout = curatedListDetailsCoordinatorLayout;
    this.curatedListEmptyState = curatedListEmptyState;
    this.curatedListGeneralErrorView = curatedListGeneralErrorView;
    this.curatedListHeaderIv = curatedListHeaderIv;
    this.curatedListImageFilter = curatedListImageFilter;
    this.curatedListItemsTv = curatedListItemsTv;
    this.curatedListNameTv = curatedListNameTv;
    this.curatedListNestedScrollView = curatedListNestedScrollView;
    this.curatedListRv = curatedListRv;
    this.curatedListToolbar = curatedListToolbar;
    this.curatedListToolbarTitleTv = curatedListToolbarTitleTv;
  }

  /**
   * Returns the root stored at construction, which is also the object held in
   * curatedListDetailsCoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no container layout parameters until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FrgCuratedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCuratedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching is done
    // by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_curated_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before every lookup so that a failure still holds the failing id for the message
   * below. The lookups stop at the first null, so when several views are missing only the earliest
   * in this order is named.
   */
  @NonNull
  public static FrgCuratedListBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error lines that follow the block.
    missingId: {
      id = R.id.curated_list_app_bar;
      AppBarLayout curatedListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (curatedListAppBar == null) {
        break missingId;
      }

      id = R.id.curated_list_collapsing_toolbar;
      // The generic lookup returns whatever type this variable declares, so a view found under
      // this id that is not a CollapsingToolbarLayout causes a ClassCastException rather than the
      // missing-id error. The same holds for every typed lookup here.
      CollapsingToolbarLayout curatedListCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curatedListCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.curated_list_connection_error;
      ConnectionErrorView curatedListConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (curatedListConnectionError == null) {
        break missingId;
      }

      id = R.id.curated_list_description;
      TextView curatedListDescription = ViewBindings.findChildViewById(rootView, id);
      if (curatedListDescription == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot break. id keeps the description id from the
      // step before, but that value is overwritten before any later failure. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout curatedListDetailsCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.curated_list_empty_state;
      EmptyView curatedListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (curatedListEmptyState == null) {
        break missingId;
      }

      id = R.id.curated_list_general_error_view;
      GeneralErrorView curatedListGeneralErrorView = ViewBindings.findChildViewById(rootView, id);
      if (curatedListGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.curated_list_header_iv;
      ImageView curatedListHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (curatedListHeaderIv == null) {
        break missingId;
      }

      id = R.id.curated_list_image_filter;
      ImageView curatedListImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (curatedListImageFilter == null) {
        break missingId;
      }

      id = R.id.curated_list_items_tv;
      TextView curatedListItemsTv = ViewBindings.findChildViewById(rootView, id);
      if (curatedListItemsTv == null) {
        break missingId;
      }

      id = R.id.curated_list_name_tv;
      TextView curatedListNameTv = ViewBindings.findChildViewById(rootView, id);
      if (curatedListNameTv == null) {
        break missingId;
      }

      id = R.id.curated_list_nested_scroll_view;
      NestedScrollView curatedListNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (curatedListNestedScrollView == null) {
        break missingId;
      }

      id = R.id.curated_list_rv;
      RecyclerView curatedListRv = ViewBindings.findChildViewById(rootView, id);
      if (curatedListRv == null) {
        break missingId;
      }

      id = R.id.curated_list_toolbar;
      // The custom TintingToolbar type must match the view declared under this id for the
      // assignment to succeed.
      TintingToolbar curatedListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (curatedListToolbar == null) {
        break missingId;
      }

      id = R.id.curated_list_toolbar_title_tv;
      TextView curatedListToolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (curatedListToolbarTitleTv == null) {
        break missingId;
      }

      // Reached only when every looked-up view was found. The same cast root fills both rootView
      // and curatedListDetailsCoordinatorLayout.
      return new FrgCuratedListBinding((CoordinatorLayout) rootView, curatedListAppBar,
          curatedListCollapsingToolbar, curatedListConnectionError, curatedListDescription,
          curatedListDetailsCoordinatorLayout, curatedListEmptyState, curatedListGeneralErrorView,
          curatedListHeaderIv, curatedListImageFilter, curatedListItemsTv, curatedListNameTv,
          curatedListNestedScrollView, curatedListRv, curatedListToolbar,
          curatedListToolbarTitleTv);
    }
    // Resolves the last assigned id to its full resource name. For example, if the empty-state
    // lookup fails, the message names curated_list_empty_state with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
