/*
 * Wraps the event autocomplete layout, a LinearLayout holding a RecyclerView and a search view, so
 * callers reach both directly. Both inflate overloads end in bind, which looks up the two children
 * by id and returns a binding only if both exist. Otherwise it throws an exception naming the
 * first missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.SearchView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgEventAutocompleteBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView eventAutocompleteRv;

  public final SearchView eventAutocompleteSearchView;

  private FrgEventAutocompleteBinding(LinearLayout rootView,
      RecyclerView eventAutocompleteRv,
      SearchView eventAutocompleteSearchView) {
    this.rootView = rootView;
    this.eventAutocompleteRv = eventAutocompleteRv;
    this.eventAutocompleteSearchView = eventAutocompleteSearchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgEventAutocompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgEventAutocompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the new root, then attaches it only on request; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frg_event_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The list is checked before the search view, so if both are absent the exception names only the
   * list's id.
   */
  public static FrgEventAutocompleteBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.event_autocomplete_rv;
      RecyclerView eventAutocompleteRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventAutocompleteRv == null) {
        break missingId;
      }

      id = R.id.event_autocomplete_search_view;
      SearchView eventAutocompleteSearchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (eventAutocompleteSearchView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout, and fails with ClassCastException
      // otherwise.
      return new FrgEventAutocompleteBinding((LinearLayout) rootView, eventAutocompleteRv,
          eventAutocompleteSearchView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
