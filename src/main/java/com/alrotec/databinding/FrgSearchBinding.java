/*
 * Wraps the search layout in typed references to its thirteen named views: two text inputs, a
 * fragment container, a tab row, a location suggestion list and several toolbar controls. Both
 * inflate methods create the LinearLayout tree and end in bind, which checks every required view
 * in a fixed order and throws on the first absent one. No child here is wrapped in a nested
 * binding, so every field is a direct view reference. The fields are final and set once by the
 * private constructor.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.alrotec.R;

public final class FrgSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etSearchInput;

  public final EditText etSearchLocationInput;

  /**
   * Only the container view is held; a fragment shown inside it is not reachable through this
   * binding.
   */
  public final FragmentContainerView fragmentContainer;

  public final ImageView ivBack;

  public final ImageView ivSearchMapView;

  public final AppBarLayout listDetailsHomeAppBarLayout;

  /**
   * The suggestion list is exposed only as a RecyclerView; its adapter and layout manager must be
   * set by the caller.
   */
  public final RecyclerView locationAutocompleteRv;

  public final TextView searchCurrentCityTv;

  public final TabLayout tlSearch;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView tvSearchCancel;

  public final TextView tvSearchCurrentLocation;

  private FrgSearchBinding(LinearLayout rootView, EditText etSearchInput,
      EditText etSearchLocationInput, FragmentContainerView fragmentContainer, ImageView ivBack,
      ImageView ivSearchMapView, AppBarLayout listDetailsHomeAppBarLayout,
      RecyclerView locationAutocompleteRv, TextView searchCurrentCityTv, TabLayout tlSearch,
      Toolbar toolbar, TextView toolbarTitle, TextView tvSearchCancel,
      TextView tvSearchCurrentLocation) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.etSearchLocationInput = etSearchLocationInput;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.ivSearchMapView = ivSearchMapView;
    this.listDetailsHomeAppBarLayout = listDetailsHomeAppBarLayout;
    this.locationAutocompleteRv = locationAutocompleteRv;
    this.searchCurrentCityTv = searchCurrentCityTv;
    this.tlSearch = tlSearch;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchCurrentLocation = tvSearchCurrentLocation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until the caller adds
   * it.
   */
  public static FrgSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // As in the other bindings, parent supplies layout params only; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups in field order, and the first null ends the block. For example, with
   * tl_search absent, the nine earlier views are found, id is left at R.id.tl_search, and that
   * name is reported.
   */
  public static FrgSearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_input;
      // Each cast assumes the layout declares the ID with the matching type; if et_search_input
      // were a plain TextView, this line would throw ClassCastException before the null check.
      EditText etSearchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.et_search_location_input;
      EditText etSearchLocationInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocationInput == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_map_view;
      ImageView ivSearchMapView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchMapView == null) {
        break missingId;
      }

      id = R.id.list_details_home_app_bar_layout;
      AppBarLayout listDetailsHomeAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (listDetailsHomeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_rv;
      RecyclerView locationAutocompleteRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteRv == null) {
        break missingId;
      }

      id = R.id.search_current_city_tv;
      TextView searchCurrentCityTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchCurrentCityTv == null) {
        break missingId;
      }

      id = R.id.tl_search;
      TabLayout tlSearch = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlSearch == null) {
        break missingId;
      }

      // A lookup returns a single view, so if this ID appeared twice under rootView only one of
      // those views would be bound.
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

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_current_location;
      TextView tvSearchCurrentLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCurrentLocation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen lookups have passed.
      return new FrgSearchBinding((LinearLayout) rootView, etSearchInput, etSearchLocationInput,
          fragmentContainer, ivBack, ivSearchMapView, listDetailsHomeAppBarLayout,
          locationAutocompleteRv, searchCurrentCityTv, tlSearch, toolbar, toolbarTitle,
          tvSearchCancel, tvSearchCurrentLocation);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
