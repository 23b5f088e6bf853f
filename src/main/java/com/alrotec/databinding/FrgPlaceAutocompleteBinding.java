/*
 * Binds the place autocomplete layout to two pairs of views, one pair for locations and one for
 * places, each a SearchView from the app's own widget package together with a RecyclerView. Both
 * inflate overloads create the tree from R.layout.frg_place_autocomplete and pass the root to
 * bind. bind finds the four children by id and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.SearchView;

public final class FrgPlaceAutocompleteBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot. Because bind casts to LinearLayout, the layout must
   * have a LinearLayout at its top.
   */
  private final LinearLayout rootView;

  public final RecyclerView locationAutocompleteRv;

  public final SearchView locationAutocompleteSearchView;

  public final RecyclerView placeAutocompleteRv;

  public final SearchView placeAutocompleteSearchView;

  private FrgPlaceAutocompleteBinding(LinearLayout rootView,
      RecyclerView locationAutocompleteRv,
      SearchView locationAutocompleteSearchView, RecyclerView placeAutocompleteRv,
      SearchView placeAutocompleteSearchView) {
    this.rootView = rootView;
    this.locationAutocompleteRv = locationAutocompleteRv;
    this.locationAutocompleteSearchView = locationAutocompleteSearchView;
    this.placeAutocompleteRv = placeAutocompleteRv;
    this.placeAutocompleteSearchView = placeAutocompleteSearchView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgPlaceAutocompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgPlaceAutocompleteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and parent only provides layout params. addView
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_place_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgPlaceAutocompleteBinding bind(View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view. For example,
    // if only the place search view is absent, the first three lookups succeed and id is
    // R.id.place_autocomplete_search_view.
    missingId: {
      id = R.id.location_autocomplete_rv;
      RecyclerView locationAutocompleteRv = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteRv == null) {
        break missingId;
      }

      id = R.id.location_autocomplete_search_view;
      SearchView locationAutocompleteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (locationAutocompleteSearchView == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_rv;
      RecyclerView placeAutocompleteRv = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteRv == null) {
        break missingId;
      }

      id = R.id.place_autocomplete_search_view;
      SearchView placeAutocompleteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (placeAutocompleteSearchView == null) {
        break missingId;
      }

      return new FrgPlaceAutocompleteBinding((LinearLayout) rootView, locationAutocompleteRv,
          locationAutocompleteSearchView, placeAutocompleteRv, placeAutocompleteSearchView);
    }
    // The message carries the resource name of the missing view rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
