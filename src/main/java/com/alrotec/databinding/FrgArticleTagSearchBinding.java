/*
 * Binds the six typed child views of the frg_article_tag_search layout, whose root is a
 * LinearLayout, into final fields. Both inflate methods build the tree and pass its root to bind.
 * Bind checks each id in turn and either returns a complete binding through the private
 * constructor or throws a NullPointerException naming the first id it could not find.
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

public final class FrgArticleTagSearchBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so binding a view of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView articleTagSearchConnectionErrorView;

  @NonNull
  public final EmptyView articleTagSearchEmptyView;

  @NonNull
  public final GeneralErrorView articleTagSearchGeneralErrorView;

  @NonNull
  public final RecyclerView articleTagSearchRecyclerView;

  @NonNull
  public final SwipeRefreshLayout articleTagSearchSwipeRefreshLayout;

  @NonNull
  public final Toolbar articleTagSearchToolbar;

  /**
   * Called only from bind once every view has been found, so no field is ever null.
   */
  private FrgArticleTagSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView articleTagSearchConnectionErrorView,
      @NonNull EmptyView articleTagSearchEmptyView,
      @NonNull GeneralErrorView articleTagSearchGeneralErrorView,
      @NonNull RecyclerView articleTagSearchRecyclerView,
      @NonNull SwipeRefreshLayout articleTagSearchSwipeRefreshLayout,
      @NonNull Toolbar articleTagSearchToolbar) {
    this.rootView = rootView;
    this.articleTagSearchConnectionErrorView = articleTagSearchConnectionErrorView;
    this.articleTagSearchEmptyView = articleTagSearchEmptyView;
    this.articleTagSearchGeneralErrorView = articleTagSearchGeneralErrorView;
    this.articleTagSearchRecyclerView = articleTagSearchRecyclerView;
    this.articleTagSearchSwipeRefreshLayout = articleTagSearchSwipeRefreshLayout;
    this.articleTagSearchToolbar = articleTagSearchToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgArticleTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the returned root is not in
    // any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgArticleTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching is done by hand afterwards, which
    // needs a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.frg_article_tag_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgArticleTagSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in alphabetical order of id name. If, say, article_tag_search_recycler_view is
    // missing, the three views found before it are discarded and id keeps
    // R.id.article_tag_search_recycler_view for the message.
    missingId: {
      id = R.id.article_tag_search_connection_error_view;
      ConnectionErrorView articleTagSearchConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (articleTagSearchConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.article_tag_search_empty_view;
      EmptyView articleTagSearchEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (articleTagSearchEmptyView == null) {
        break missingId;
      }

      id = R.id.article_tag_search_general_error_view;
      GeneralErrorView articleTagSearchGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (articleTagSearchGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.article_tag_search_recycler_view;
      RecyclerView articleTagSearchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (articleTagSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.article_tag_search_swipe_refresh_layout;
      SwipeRefreshLayout articleTagSearchSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleTagSearchSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.article_tag_search_toolbar;
      Toolbar articleTagSearchToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (articleTagSearchToolbar == null) {
        break missingId;
      }

      // The cast of the root happens only after all six lookups pass, so a missing child is
      // reported before a wrong root type.
      return new FrgArticleTagSearchBinding((LinearLayout) rootView,
          articleTagSearchConnectionErrorView, articleTagSearchEmptyView,
          articleTagSearchGeneralErrorView, articleTagSearchRecyclerView,
          articleTagSearchSwipeRefreshLayout, articleTagSearchToolbar);
    }
    // Only reachable by a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
