/*
 * Binds the discover layout, rooted in a LinearLayout, to an app bar, toolbar, two text views, a
 * RecyclerView and an empty-state view. inflate and bind follow the same path as the other
 * bindings: inflate the tree, then look up each required id in order. A complete set of views
 * yields an instance; otherwise a NullPointerException names the first id not found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;

public final class FrgDiscoverBinding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final EmptyView resultEmptyView;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscoveryEverything;

  @NonNull
  public final TextView tvDiscoveryEverywhere;

  /**
   * Private, so instances come only from bind after all six children have been found.
   */
  private FrgDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout homeAppBarLayout, @NonNull EmptyView resultEmptyView,
      @NonNull RecyclerView rvDiscover, @NonNull Toolbar toolbar,
      @NonNull TextView tvDiscoveryEverything, @NonNull TextView tvDiscoveryEverywhere) {
    this.rootView = rootView;
    this.homeAppBarLayout = homeAppBarLayout;
    this.resultEmptyView = resultEmptyView;
    this.rvDiscover = rvDiscover;
    this.toolbar = toolbar;
    this.tvDiscoveryEverything = tvDiscoveryEverything;
    this.tvDiscoveryEverywhere = tvDiscoveryEverywhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller must attach getRoot and any container
   * layout parameters are applied at that point.
   */
  @NonNull
  public static FrgDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and attaching is done by the
    // addView call below. When attachToParent is true, the parent must therefore be non-null.
    View root = inflater.inflate(R.layout.frg_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in the order written and stops at the first null. id always holds the
   * id being looked up, so after a break it names the missing view.
   */
  @NonNull
  public static FrgDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.result_empty_view;
      EmptyView resultEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (resultEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_discover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      // The toolbar is found by the generic toolbar id, the same id the create-personal-list
      // binding uses. Each binding searches only under its own root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_discovery_everything;
      TextView tvDiscoveryEverything = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryEverything == null) {
        break missingId;
      }

      id = R.id.tv_discovery_everywhere;
      TextView tvDiscoveryEverywhere = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoveryEverywhere == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new FrgDiscoverBinding((LinearLayout) rootView, homeAppBarLayout, resultEmptyView,
          rvDiscover, toolbar, tvDiscoveryEverything, tvDiscoveryEverywhere);
    }
    // For example, if only rv_discover is missing, id still holds R.id.rv_discover, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
