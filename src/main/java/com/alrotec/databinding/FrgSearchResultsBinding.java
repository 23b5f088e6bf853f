/*
 * Wraps the search-results layout: a filter button, an inner container, an empty-state view, a
 * ViewFlipper and five result lists, each held as a typed final field. Both inflate methods create
 * the FrameLayout tree and end in bind, which requires all nine views and throws on the first one
 * absent. The binding only exposes these views; what the lists show and which child the flipper
 * displays are left to the caller.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;

public final class FrgSearchResultsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton btnSearchResultFilter;

  /**
   * Has the same type as the root but is a separate descendant found by ID; getRoot returns the
   * outer FrameLayout, not this one.
   */
  public final FrameLayout listContainer;

  public final EmptyView resultEmptyView;

  public final RecyclerView rvSearchResultArticles;

  public final RecyclerView rvSearchResultCuratedLists;

  public final RecyclerView rvSearchResultEvents;

  public final RecyclerView rvSearchResultExperience;

  public final RecyclerView rvSearchResultPlaces;

  /**
   * A ViewFlipper shows one child at a time; this field only gives access to it and does not
   * choose the child.
   */
  public final ViewFlipper vfSearchResults;

  private FrgSearchResultsBinding(FrameLayout rootView, MaterialButton btnSearchResultFilter,
      FrameLayout listContainer, EmptyView resultEmptyView, RecyclerView rvSearchResultArticles,
      RecyclerView rvSearchResultCuratedLists, RecyclerView rvSearchResultEvents,
      RecyclerView rvSearchResultExperience, RecyclerView rvSearchResultPlaces,
      ViewFlipper vfSearchResults) {
    this.rootView = rootView;
    this.btnSearchResultFilter = btnSearchResultFilter;
    this.listContainer = listContainer;
    this.resultEmptyView = resultEmptyView;
    this.rvSearchResultArticles = rvSearchResultArticles;
    this.rvSearchResultCuratedLists = rvSearchResultCuratedLists;
    this.rvSearchResultEvents = rvSearchResultEvents;
    this.rvSearchResultExperience = rvSearchResultExperience;
    this.rvSearchResultPlaces = rvSearchResultPlaces;
    this.vfSearchResults = vfSearchResults;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached and has no layout params from a container.
   */
  public static FrgSearchResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; the view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button, container, empty view, five lists and flipper in that order, breaking to
   * the error path at the first null. If rv_search_result_events is missing, the four earlier
   * lookups succeed, the events ID is reported, and the two later lists and the flipper are never
   * looked up.
   */
  public static FrgSearchResultsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_search_result_filter;
      // The cast assumes the layout declares this ID as a MaterialButton; another type throws
      // ClassCastException instead of the missing-view error.
      MaterialButton btnSearchResultFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResultFilter == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.result_empty_view;
      EmptyView resultEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (resultEmptyView == null) {
        break missingId;
      }

      id = R.id.rv_search_result_articles;
      RecyclerView rvSearchResultArticles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultArticles == null) {
        break missingId;
      }

      id = R.id.rv_search_result_curated_lists;
      RecyclerView rvSearchResultCuratedLists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultCuratedLists == null) {
        break missingId;
      }

      id = R.id.rv_search_result_events;
      RecyclerView rvSearchResultEvents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultEvents == null) {
        break missingId;
      }

      id = R.id.rv_search_result_experience;
      RecyclerView rvSearchResultExperience = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultExperience == null) {
        break missingId;
      }

      id = R.id.rv_search_result_places;
      RecyclerView rvSearchResultPlaces = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultPlaces == null) {
        break missingId;
      }

      id = R.id.vf_search_results;
      // Checked last, so a layout missing both a list and the flipper reports the list.
      ViewFlipper vfSearchResults = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (vfSearchResults == null) {
        break missingId;
      }

      // Reached only with all nine lookups non-null; the root cast to FrameLayout comes last.
      return new FrgSearchResultsBinding((FrameLayout) rootView, btnSearchResultFilter, listContainer,
          resultEmptyView, rvSearchResultArticles, rvSearchResultCuratedLists, rvSearchResultEvents,
          rvSearchResultExperience, rvSearchResultPlaces, vfSearchResults);
    }
    // id holds the first missing ID, and getResourceName gives its readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
