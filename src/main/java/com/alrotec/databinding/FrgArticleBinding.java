/*
 * Holds typed references to the views of the frg_article layout so callers reach them through
 * fields instead of repeated lookups. The two inflate methods create the view tree from that
 * layout and hand its root to bind. Bind looks up each required child by id, binds the nested text
 * header through FrgArticleTextHeaderBinding, and passes everything to the private constructor. A
 * binding exists only if every lookup succeeded, so each public field is set once and is non-null
 * for the binding's lifetime. The first missing id ends bind with a NullPointerException that
 * names it.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.ChipGroup;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.TintingToolbar;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;

import androidx.viewbinding.ViewBindings;

public final class FrgArticleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to FrameLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView adsUrlWebView;

  @NonNull
  public final AppBarLayout articleAppBar;

  @NonNull
  public final CollapsingToolbarLayout articleCollapsingToolbar;

  @NonNull
  public final ConnectionErrorView articleConnectionError;

  @NonNull
  public final LinearLayout articleContainer;

  @NonNull
  public final CoordinatorLayout articleCoordinatorLayout;

  @NonNull
  public final EmptyView articleEmptyState;

  @NonNull
  public final FrameLayout articleFullscreenVideoView;

  @NonNull
  public final ImageView articleHeaderIv;

  @NonNull
  public final TextView articleNameTv;

  @NonNull
  public final FrameLayout articleProgress;

  @NonNull
  public final SwipeRefreshLayout articleRefreshLayout;

  @NonNull
  public final NestedScrollView articleScrolledContent;

  @NonNull
  public final ChipGroup articleTagsChipGroup;

  /**
   * Binding of the included header, built by FrgArticleTextHeaderBinding.bind on the view found
   * under article_text_header, so that header's children are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final FrgArticleTextHeaderBinding articleTextHeader;

  @NonNull
  public final TintingToolbar articleTintingToolbar;

  @NonNull
  public final TextView articleTipsTv;

  @NonNull
  public final TextView articleToolbarTitleTv;

  @NonNull
  public final WebView articleWebView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by an id lookup, so
   * both fields point at one view.
   */
  @NonNull
  public final FrameLayout frgArticleContainer;

  /**
   * Only bind calls this, after every lookup has succeeded; it just stores the references, and
   * none is reassigned afterwards.
   */
  private FrgArticleBinding(@NonNull FrameLayout rootView, @NonNull WebView adsUrlWebView,
      @NonNull AppBarLayout articleAppBar, @NonNull CollapsingToolbarLayout articleCollapsingToolbar,
      @NonNull ConnectionErrorView articleConnectionError, @NonNull LinearLayout articleContainer,
      @NonNull CoordinatorLayout articleCoordinatorLayout, @NonNull EmptyView articleEmptyState,
      @NonNull FrameLayout articleFullscreenVideoView, @NonNull ImageView articleHeaderIv,
      @NonNull TextView articleNameTv, @NonNull FrameLayout articleProgress,
      @NonNull SwipeRefreshLayout articleRefreshLayout,
      @NonNull NestedScrollView articleScrolledContent, @NonNull ChipGroup articleTagsChipGroup,
      @NonNull FrgArticleTextHeaderBinding articleTextHeader,
      @NonNull TintingToolbar articleTintingToolbar, @NonNull TextView articleTipsTv,
      @NonNull TextView articleToolbarTitleTv, @NonNull WebView articleWebView,
      @NonNull FrameLayout frgArticleContainer) {
    this.rootView = rootView;
    this.adsUrlWebView = adsUrlWebView;
    this.articleAppBar = articleAppBar;
    this.articleCollapsingToolbar = articleCollapsingToolbar;
    this.articleConnectionError = articleConnectionError;
    this.articleContainer = articleContainer;
    this.articleCoordinatorLayout = articleCoordinatorLayout;
    this.articleEmptyState = articleEmptyState;
    this.articleFullscreenVideoView = articleFullscreenVideoView;
    this.articleHeaderIv = articleHeaderIv;
    this.articleNameTv = articleNameTv;
    this.articleProgress = articleProgress;
    this.articleRefreshLayout = articleRefreshLayout;
    this.articleScrolledContent = articleScrolledContent;
    this.articleTagsChipGroup = articleTagsChipGroup;
    this.articleTextHeader = articleTextHeader;
    this.articleTintingToolbar = articleTintingToolbar;
    this.articleTipsTv = articleTipsTv;
    this.articleToolbarTitleTv = articleToolbarTitleTv;
    this.articleWebView = articleWebView;
    this.frgArticleContainer = frgArticleContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent turns the root's layout_ attributes into LayoutParams, and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only serves to build the root's LayoutParams,
    // and the view is added below only when attachToParent is true, so passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.frg_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order and stops at the first one not found. For example, if
   * article_app_bar is absent, the WebView found just before it is dropped, id still holds
   * R.id.article_app_bar, and the exception text ends with id/article_app_bar. A view found under
   * an id but of a class other than the cast fails with a ClassCastException instead.
   */
  @NonNull
  public static FrgArticleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Locals declared inside the labeled block go out of scope at a break; only id, declared
    // outside, carries over to the code after it, and only a full pass reaches the return inside.
    missingId: {
      id = R.id.ads_url_web_view;
      WebView adsUrlWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (adsUrlWebView == null) {
        break missingId;
      }

      id = R.id.article_app_bar;
      AppBarLayout articleAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleAppBar == null) {
        break missingId;
      }

      id = R.id.article_collapsing_toolbar;
      CollapsingToolbarLayout articleCollapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.article_connection_error;
      ConnectionErrorView articleConnectionError = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (articleConnectionError == null) {
        break missingId;
      }

      id = R.id.article_container;
      LinearLayout articleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleContainer == null) {
        break missingId;
      }

      id = R.id.article_coordinator_layout;
      CoordinatorLayout articleCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.article_empty_state;
      EmptyView articleEmptyState = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (articleEmptyState == null) {
        break missingId;
      }

      id = R.id.article_fullscreen_video_view;
      FrameLayout articleFullscreenVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleFullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.article_header_iv;
      ImageView articleHeaderIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleHeaderIv == null) {
        break missingId;
      }

      id = R.id.article_name_tv;
      TextView articleNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleNameTv == null) {
        break missingId;
      }

      id = R.id.article_progress;
      FrameLayout articleProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleProgress == null) {
        break missingId;
      }

      id = R.id.article_refresh_layout;
      SwipeRefreshLayout articleRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleRefreshLayout == null) {
        break missingId;
      }

      id = R.id.article_scrolled_content;
      NestedScrollView articleScrolledContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (articleScrolledContent == null) {
        break missingId;
      }

      id = R.id.article_tags_chip_group;
      ChipGroup articleTagsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (articleTagsChipGroup == null) {
        break missingId;
      }

      id = R.id.article_text_header;
      // Fetched as a plain View because its typed children are resolved by the nested binding on
      // the next step.
      View articleTextHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleTextHeader == null) {
        break missingId;
      }
      // The nested bind runs here, so any exception it throws surfaces before any lookup after
      // this point runs.
      FrgArticleTextHeaderBinding binding_articleTextHeader = FrgArticleTextHeaderBinding.bind(articleTextHeader);

      id = R.id.article_tinting_toolbar;
      TintingToolbar articleTintingToolbar = (TintingToolbar) ViewBindings.findChildViewById(rootView, id);
      if (articleTintingToolbar == null) {
        break missingId;
      }

      id = R.id.article_tips_tv;
      TextView articleTipsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTipsTv == null) {
        break missingId;
      }

      id = R.id.article_toolbar_title_tv;
      TextView articleToolbarTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleToolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.article_web_view;
      WebView articleWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      // The root doubles as frg_article_container, so it is taken by cast instead of by lookup.
      FrameLayout frgArticleContainer = (FrameLayout) rootView;

      // Arguments must follow the constructor's order. Several share a type (three TextViews, two
      // WebViews, and FrameLayouts among the root, video and progress views), so a swap among them
      // would still compile but fill the wrong fields.
      return new FrgArticleBinding((FrameLayout) rootView, adsUrlWebView, articleAppBar,
          articleCollapsingToolbar, articleConnectionError, articleContainer,
          articleCoordinatorLayout, articleEmptyState, articleFullscreenVideoView, articleHeaderIv,
          articleNameTv, articleProgress, articleRefreshLayout, articleScrolledContent,
          articleTagsChipGroup, binding_articleTextHeader, articleTintingToolbar, articleTipsTv,
          articleToolbarTitleTv, articleWebView, frgArticleContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
