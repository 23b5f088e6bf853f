/*
 * Binds the frg_event_home layout to typed references for its app bar, content container, city
 * label, filter button, search view, title and toolbar. Both inflate methods build the view tree
 * and pass it to bind, and callers can also pass an existing tree to bind directly. bind looks up
 * each required child by id in a fixed order. It builds the object only when all of them are
 * found, and otherwise throws a NullPointerException naming the first missing id. The constructor
 * is private and only bind calls it, so every field is set once and is never null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class FrgEventHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout eventHomeAppBarLayout;

  @NonNull
  public final FrameLayout eventHomeContentContainer;

  @NonNull
  public final TextView eventHomeCurrentCityTv;

  @NonNull
  public final MaterialButton eventHomeFilterBtn;

  @NonNull
  public final TextView eventHomeSearchView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child, so getRoot() and this field return one instance.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private FrgEventHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout eventHomeAppBarLayout, @NonNull FrameLayout eventHomeContentContainer,
      @NonNull TextView eventHomeCurrentCityTv, @NonNull MaterialButton eventHomeFilterBtn,
      @NonNull TextView eventHomeSearchView, @NonNull CoordinatorLayout root,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.eventHomeAppBarLayout = eventHomeAppBarLayout;
    this.eventHomeContentContainer = eventHomeContentContainer;
    this.eventHomeCurrentCityTv = eventHomeCurrentCityTv;
    this.eventHomeFilterBtn = eventHomeFilterBtn;
    this.eventHomeSearchView = eventHomeSearchView;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEventHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEventHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params. The
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frg_event_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgEventHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break out of this block it holds the id
      // of the view that was not found.
      id = R.id.event_home_app_bar_layout;
      AppBarLayout eventHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.event_home_content_container;
      FrameLayout eventHomeContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventHomeContentContainer == null) {
        break missingId;
      }

      id = R.id.event_home_current_city_tv;
      TextView eventHomeCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventHomeCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.event_home_filter_btn;
      MaterialButton eventHomeFilterBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (eventHomeFilterBtn == null) {
        break missingId;
      }

      id = R.id.event_home_search_view;
      TextView eventHomeSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventHomeSearchView == null) {
        break missingId;
      }

      // The root is not looked up. Here it can only fail with a ClassCastException, when the
      // inflated root is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FrgEventHomeBinding((CoordinatorLayout) rootView, eventHomeAppBarLayout,
          eventHomeContentContainer, eventHomeCurrentCityTv, eventHomeFilterBtn, eventHomeSearchView,
          root, title, toolbar);
    }
    // Reached only through a break. For example, if event_home_filter_btn is absent, the first
    // three lookups succeed and id still equals R.id.event_home_filter_btn, so the message names
    // that resource; the search view, title and toolbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
