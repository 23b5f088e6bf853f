/*
 * Binds the views of R.layout.frg_lists: inflate builds the layout and bind looks up ten required
 * children, then the private constructor stores them with the FrameLayout root. One of those
 * children, the placeholder, is wrapped in a FrgEventResultPlaceholderBinding. Lookups run in a
 * fixed order and stop at the first missing child, which bind reports by resource name in a
 * NullPointerException. Instances only hold final references, so every public field keeps pointing
 * at the view found at bind time.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgListsBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout listsHomeAppBarLayout;

  @NonNull
  public final TextView listsHomeCurrentCityTv;

  /**
   * Held as a TextView, so the view with this id must be a TextView or a subclass of it, or the
   * cast in bind fails.
   */
  @NonNull
  public final TextView listsHomeSearchView;

  @NonNull
  public final ConnectionErrorView listsResultConnectionErrorView;

  @NonNull
  public final EmptyView listsResultEmptyView;

  @NonNull
  public final GeneralErrorView listsResultGeneralErrorView;

  /**
   * Wraps the placeholder child; its own views come from the nested binding, not from fields here.
   */
  @NonNull
  public final FrgEventResultPlaceholderBinding listsResultPlaceholder;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final SwipeRefreshLayout srlLits;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each argument has been found, so no field is ever null.
   */
  private FrgListsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout listsHomeAppBarLayout, @NonNull TextView listsHomeCurrentCityTv,
      @NonNull TextView listsHomeSearchView, @NonNull ConnectionErrorView listsResultConnectionErrorView,
      @NonNull EmptyView listsResultEmptyView,
      @NonNull GeneralErrorView listsResultGeneralErrorView,
      @NonNull FrgEventResultPlaceholderBinding listsResultPlaceholder,
      @NonNull RecyclerView rvLists, @NonNull SwipeRefreshLayout srlLits,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listsHomeAppBarLayout = listsHomeAppBarLayout;
    this.listsHomeCurrentCityTv = listsHomeCurrentCityTv;
    this.listsHomeSearchView = listsHomeSearchView;
    this.listsResultConnectionErrorView = listsResultConnectionErrorView;
    this.listsResultEmptyView = listsResultEmptyView;
    this.listsResultGeneralErrorView = listsResultGeneralErrorView;
    this.listsResultPlaceholder = listsResultPlaceholder;
    this.rvLists = rvLists;
    this.srlLits = srlLits;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root element of the XML are not applied,
    // and the caller has to add the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params suited to
    // that parent; attaching is a separate step below.
    View root = inflater.inflate(R.layout.frg_lists, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgListsBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the missing one.
    int id;
    missingId: {
      // First lookup; if the app bar is missing, id still holds its value when the block is left,
      // and that is what the error names.
      id = R.id.lists_home_app_bar_layout;
      AppBarLayout listsHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (listsHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.lists_home_current_city_tv;
      TextView listsHomeCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listsHomeCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.lists_home_search_view;
      TextView listsHomeSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listsHomeSearchView == null) {
        break missingId;
      }

      id = R.id.lists_result_connection_error_view;
      ConnectionErrorView listsResultConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (listsResultConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.lists_result_empty_view;
      EmptyView listsResultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (listsResultEmptyView == null) {
        break missingId;
      }

      id = R.id.lists_result_general_error_view;
      GeneralErrorView listsResultGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (listsResultGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.lists_result_placeholder;
      // Found as a plain View, which then becomes the root of the nested binding.
      View listsResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listsResultPlaceholder == null) {
        break missingId;
      }
      // The nested bind happens here, before rv_lists, srl_lits and toolbar are checked.
      FrgEventResultPlaceholderBinding binding_listsResultPlaceholder = FrgEventResultPlaceholderBinding.bind(listsResultPlaceholder);

      id = R.id.rv_lists;
      RecyclerView rvLists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLists == null) {
        break missingId;
      }

      id = R.id.srl_lits;
      SwipeRefreshLayout srlLits = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlLits == null) {
        break missingId;
      }

      // The search is confined to rootView's subtree, so only a view with R.id.toolbar inside this
      // layout satisfies it.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every local is non-null at this point; the rootView cast assumes a FrameLayout root.
      return new FrgListsBinding((FrameLayout) rootView, listsHomeAppBarLayout,
          listsHomeCurrentCityTv, listsHomeSearchView, listsResultConnectionErrorView,
          listsResultEmptyView, listsResultGeneralErrorView, binding_listsResultPlaceholder,
          rvLists, srlLits, toolbar);
    }
    // Only reachable by break; the message carries the full resource name of the first absent id,
    // for instance one ending in id/srl_lits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
