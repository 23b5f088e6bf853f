/*
 * Gives typed access to the frg_articles layout: a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, toolbar and app bar views, and separate connection-error, general-error,
 * empty and placeholder views. Both inflate methods create the tree and pass its root to bind.
 * Bind looks up each id and binds the placeholder through FrgEventResultPlaceholderBinding. It
 * then either builds the binding via the private constructor or throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

public final class FrgArticlesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConnectionErrorView articleResultConnectionErrorView;

  @NonNull
  public final EmptyView articleResultEmptyView;

  @NonNull
  public final GeneralErrorView articleResultGeneralErrorView;

  /**
   * Nested binding of the placeholder view, built by FrgEventResultPlaceholderBinding.bind; that
   * view's children are reached through this object.
   */
  @NonNull
  public final FrgEventResultPlaceholderBinding articleResultPlaceholder;

  @NonNull
  public final TextView articlesHomeCurrentCityTv;

  @NonNull
  public final TextView articlesHomeSearchView;

  @NonNull
  public final AppBarLayout eventHomeAppBarLayout;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final SwipeRefreshLayout srlArticles;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once every view is found; the references are stored as given and never
   * reassigned.
   */
  private FrgArticlesBinding(@NonNull FrameLayout rootView,
      @NonNull ConnectionErrorView articleResultConnectionErrorView,
      @NonNull EmptyView articleResultEmptyView,
      @NonNull GeneralErrorView articleResultGeneralErrorView,
      @NonNull FrgEventResultPlaceholderBinding articleResultPlaceholder,
      @NonNull TextView articlesHomeCurrentCityTv, @NonNull TextView articlesHomeSearchView,
      @NonNull AppBarLayout eventHomeAppBarLayout, @NonNull RecyclerView rvArticles,
      @NonNull SwipeRefreshLayout srlArticles, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleResultConnectionErrorView = articleResultConnectionErrorView;
    this.articleResultEmptyView = articleResultEmptyView;
    this.articleResultGeneralErrorView = articleResultGeneralErrorView;
    this.articleResultPlaceholder = articleResultPlaceholder;
    this.articlesHomeCurrentCityTv = articlesHomeCurrentCityTv;
    this.articlesHomeSearchView = articlesHomeSearchView;
    this.eventHomeAppBarLayout = eventHomeAppBarLayout;
    this.rvArticles = rvArticles;
    this.srlArticles = srlArticles;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the root in a hierarchy and supplies its
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added by hand only when attachToParent is
    // true, which needs a non-null parent. With false, the parent still supplies LayoutParams for
    // the root.
    View root = inflater.inflate(R.layout.frg_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgArticlesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups follow id names alphabetically. If rv_articles is missing, the seven views found
    // before it, placeholder included, are discarded along with the placeholder binding, and id
    // holds R.id.rv_articles.
    missingId: {
      id = R.id.article_result_connection_error_view;
      ConnectionErrorView articleResultConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (articleResultConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.article_result_empty_view;
      EmptyView articleResultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (articleResultEmptyView == null) {
        break missingId;
      }

      id = R.id.article_result_general_error_view;
      GeneralErrorView articleResultGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (articleResultGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.article_result_placeholder;
      // Fetched as a plain View because its typed children are resolved by the nested binding on
      // the next step.
      View articleResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (articleResultPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so any exception it throws
      // surfaces ahead of a missing list, refresh layout or toolbar.
      FrgEventResultPlaceholderBinding binding_articleResultPlaceholder = FrgEventResultPlaceholderBinding.bind(articleResultPlaceholder);

      id = R.id.articles_home_current_city_tv;
      TextView articlesHomeCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articlesHomeCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.articles_home_search_view;
      TextView articlesHomeSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articlesHomeSearchView == null) {
        break missingId;
      }

      id = R.id.event_home_app_bar_layout;
      AppBarLayout eventHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.srl_articles;
      SwipeRefreshLayout srlArticles = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlArticles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so swapping them would still compile but fill the
      // wrong fields.
      return new FrgArticlesBinding((FrameLayout) rootView, articleResultConnectionErrorView,
          articleResultEmptyView, articleResultGeneralErrorView, binding_articleResultPlaceholder,
          articlesHomeCurrentCityTv, articlesHomeSearchView, eventHomeAppBarLayout, rvArticles,
          srlArticles, toolbar);
    }
    // Only a break reaches here, so id names the failed lookup. getResourceName renders it as
    // package:type/name and would itself throw Resources.NotFoundException for an id these
    // resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
