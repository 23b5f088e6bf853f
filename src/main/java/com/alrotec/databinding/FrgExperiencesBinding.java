/*
 * Binds the frg_experiences layout to typed references for its toolbar, app bar, search and city
 * labels, swipe-refresh list, empty view, connection and general error views, and a loading
 * placeholder. The placeholder include is bound through FrgEventResultPlaceholderBinding, the same
 * nested binding the event result list uses. inflate builds the tree and routes to bind, which
 * checks ten children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The private constructor is called only from bind, so each field is assigned exactly
 * once.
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

public final class FrgExperiencesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding for the included placeholder, not a view. Its root and its three card
   * bindings are reached through this object.
   */
  @NonNull
  public final FrgEventResultPlaceholderBinding articleResultPlaceholder;

  /**
   * bind casts this view to TextView, so a view of another type under this id fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final TextView experienceHomeSearchView;

  @NonNull
  public final AppBarLayout experiencesAppBarLayout;

  @NonNull
  public final TextView experiencesHomeCurrentCityTv;

  @NonNull
  public final ConnectionErrorView experiencesResultConnectionErrorView;

  @NonNull
  public final EmptyView experiencesResultEmptyView;

  @NonNull
  public final GeneralErrorView experiencesResultGeneralErrorView;

  @NonNull
  public final RecyclerView rvExperiences;

  @NonNull
  public final SwipeRefreshLayout srlExperiences;

  @NonNull
  public final Toolbar toolbar;

  private FrgExperiencesBinding(@NonNull FrameLayout rootView,
      @NonNull FrgEventResultPlaceholderBinding articleResultPlaceholder,
      @NonNull TextView experienceHomeSearchView, @NonNull AppBarLayout experiencesAppBarLayout,
      @NonNull TextView experiencesHomeCurrentCityTv,
      @NonNull ConnectionErrorView experiencesResultConnectionErrorView,
      @NonNull EmptyView experiencesResultEmptyView,
      @NonNull GeneralErrorView experiencesResultGeneralErrorView,
      @NonNull RecyclerView rvExperiences, @NonNull SwipeRefreshLayout srlExperiences,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.articleResultPlaceholder = articleResultPlaceholder;
    this.experienceHomeSearchView = experienceHomeSearchView;
    this.experiencesAppBarLayout = experiencesAppBarLayout;
    this.experiencesHomeCurrentCityTv = experiencesHomeCurrentCityTv;
    this.experiencesResultConnectionErrorView = experiencesResultConnectionErrorView;
    this.experiencesResultEmptyView = experiencesResultEmptyView;
    this.experiencesResultGeneralErrorView = experiencesResultGeneralErrorView;
    this.rvExperiences = rvExperiences;
    this.srlExperiences = srlExperiences;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgExperiencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The placeholder is looked up first. A missing include, or a missing card inside it, is
      // therefore reported before any of the other nine views is checked.
      id = R.id.article_result_placeholder;
      // This stays a plain View because the nested bind casts the include's root and children
      // itself.
      View articleResultPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (articleResultPlaceholder == null) {
        break missingId;
      }
      // A failure inside the nested bind, such as a missing card id, is thrown from there with the
      // inner id, not through the missingId path of this method.
      FrgEventResultPlaceholderBinding binding_articleResultPlaceholder = FrgEventResultPlaceholderBinding.bind(articleResultPlaceholder);

      id = R.id.experience_home_search_view;
      TextView experienceHomeSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experienceHomeSearchView == null) {
        break missingId;
      }

      id = R.id.experiences_app_bar_layout;
      AppBarLayout experiencesAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (experiencesAppBarLayout == null) {
        break missingId;
      }

      id = R.id.experiences_home_current_city_tv;
      TextView experiencesHomeCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (experiencesHomeCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.experiences_result_connection_error_view;
      ConnectionErrorView experiencesResultConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (experiencesResultConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.experiences_result_empty_view;
      EmptyView experiencesResultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (experiencesResultEmptyView == null) {
        break missingId;
      }

      id = R.id.experiences_result_general_error_view;
      GeneralErrorView experiencesResultGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (experiencesResultGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.rv_experiences;
      RecyclerView rvExperiences = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvExperiences == null) {
        break missingId;
      }

      id = R.id.srl_experiences;
      SwipeRefreshLayout srlExperiences = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlExperiences == null) {
        break missingId;
      }

      // The toolbar is checked last. The lookup searches only under rootView, so the same
      // R.id.toolbar used by other layouts in this package does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FrgExperiencesBinding((FrameLayout) rootView, binding_articleResultPlaceholder,
          experienceHomeSearchView, experiencesAppBarLayout, experiencesHomeCurrentCityTv,
          experiencesResultConnectionErrorView, experiencesResultEmptyView,
          experiencesResultGeneralErrorView, rvExperiences, srlExperiences, toolbar);
    }
    // For example, if srl_experiences is absent, the first eight lookups succeed and id equals
    // R.id.srl_experiences. The toolbar is not checked, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
