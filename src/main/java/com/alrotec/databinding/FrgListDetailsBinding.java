/*
 * Gives typed, non-null references to the views of the R.layout.frg_list_details layout, so
 * callers skip repeated id lookups and casts. Either inflate overload creates the layout and hands
 * its root to bind. bind finds fourteen required children by id and passes them, with the root, to
 * the private constructor. The placeholder child is wrapped in its own
 * FrgEventResultPlaceholderBinding instead of being kept as a plain view. If any required child is
 * absent, bind throws before an instance exists, so a constructed binding always has every field
 * set, and the fields are final.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgListDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the given view to
   * FrameLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView adsUrlWebView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CoordinatorLayout listCoordinatorLayout;

  @NonNull
  public final ConnectionErrorView listDetailsConnectionErrorView;

  @NonNull
  public final EmptyView listDetailsEmptyView;

  @NonNull
  public final GeneralErrorView listDetailsGeneralErrorView;

  @NonNull
  public final AppBarLayout listDetailsHomeAppBarLayout;

  @NonNull
  public final TextView listDetailsItemsCount;

  /**
   * Nested binding over the placeholder child, so its inner views are reached through this object
   * rather than looked up again.
   */
  @NonNull
  public final FrgEventResultPlaceholderBinding listDetailsPlaceholder;

  @NonNull
  public final FrameLayout listFullscreenVideoView;

  @NonNull
  public final NestedScrollView listScrolledContent;

  @NonNull
  public final RecyclerView rvListDetails;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FrgListDetailsBinding(@NonNull FrameLayout rootView, @NonNull WebView adsUrlWebView,
      @NonNull ImageView ivBack, @NonNull CoordinatorLayout listCoordinatorLayout,
      @NonNull ConnectionErrorView listDetailsConnectionErrorView,
      @NonNull EmptyView listDetailsEmptyView,
      @NonNull GeneralErrorView listDetailsGeneralErrorView,
      @NonNull AppBarLayout listDetailsHomeAppBarLayout, @NonNull TextView listDetailsItemsCount,
      @NonNull FrgEventResultPlaceholderBinding listDetailsPlaceholder,
      @NonNull FrameLayout listFullscreenVideoView, @NonNull NestedScrollView listScrolledContent,
      @NonNull RecyclerView rvListDetails, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adsUrlWebView = adsUrlWebView;
    this.ivBack = ivBack;
    this.listCoordinatorLayout = listCoordinatorLayout;
    this.listDetailsConnectionErrorView = listDetailsConnectionErrorView;
    this.listDetailsEmptyView = listDetailsEmptyView;
    this.listDetailsGeneralErrorView = listDetailsGeneralErrorView;
    this.listDetailsHomeAppBarLayout = listDetailsHomeAppBarLayout;
    this.listDetailsItemsCount = listDetailsItemsCount;
    this.listDetailsPlaceholder = listDetailsPlaceholder;
    this.listFullscreenVideoView = listFullscreenVideoView;
    this.listScrolledContent = listScrolledContent;
    this.rvListDetails = rvListDetails;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the view bind received; the ViewBinding interface lets generic code reach it without
   * knowing the concrete binding type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the root's XML layout params are
   * not applied and the caller must add the view somewhere itself.
   */
  @NonNull
  public static FrgListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while the attach flag is false lets the inflater build layout params that
    // suit the parent's type without adding the view yet; the add happens below only when asked.
    View root = inflater.inflate(R.layout.frg_list_details, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // view goes after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception comes with the view
    // already in the parent.
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when several are missing: only the first
   * absent one in this sequence is named.
   */
  @NonNull
  public static FrgListDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the missing one.
    int id;
    missingId: {
      id = R.id.ads_url_web_view;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing has the id; the cast throws ClassCastException if the found view is of another
      // type.
      WebView adsUrlWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (adsUrlWebView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_coordinator_layout;
      CoordinatorLayout listCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (listCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.list_details_connection_error_view;
      ConnectionErrorView listDetailsConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (listDetailsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.list_details_empty_view;
      EmptyView listDetailsEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (listDetailsEmptyView == null) {
        break missingId;
      }

      id = R.id.list_details_general_error_view;
      GeneralErrorView listDetailsGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (listDetailsGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.list_details_home_app_bar_layout;
      AppBarLayout listDetailsHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (listDetailsHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.list_details_items_count;
      TextView listDetailsItemsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listDetailsItemsCount == null) {
        break missingId;
      }

      id = R.id.list_details_placeholder;
      // Kept as a plain View because it only serves as the root for the nested binding built on
      // the next line.
      View listDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (listDetailsPlaceholder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is already built even if a later
      // child turns out to be missing and the outer bind throws.
      FrgEventResultPlaceholderBinding binding_listDetailsPlaceholder = FrgEventResultPlaceholderBinding.bind(listDetailsPlaceholder);

      id = R.id.list_fullscreen_video_view;
      FrameLayout listFullscreenVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listFullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.list_scrolled_content;
      NestedScrollView listScrolledContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (listScrolledContent == null) {
        break missingId;
      }

      id = R.id.rv_list_details;
      RecyclerView rvListDetails = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvListDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView assumes the layout root is
      // a FrameLayout and throws ClassCastException otherwise.
      return new FrgListDetailsBinding((FrameLayout) rootView, adsUrlWebView, ivBack,
          listCoordinatorLayout, listDetailsConnectionErrorView, listDetailsEmptyView,
          listDetailsGeneralErrorView, listDetailsHomeAppBarLayout, listDetailsItemsCount,
          binding_listDetailsPlaceholder, listFullscreenVideoView, listScrolledContent,
          rvListDetails, toolbar, toolbarTitle);
    }
    // Reached only through a break, with id holding the first missing child; getResourceName
    // renders it in package:type/entry form, for example ending in id/toolbar_title when that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a view the layout must contain came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
