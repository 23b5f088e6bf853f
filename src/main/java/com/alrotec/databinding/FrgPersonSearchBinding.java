/*
 * Exposes the person search screen's result list, search field and empty-state view as typed
 * fields of one immutable object. inflate loads R.layout.frg_person_search and passes its root to
 * bind. bind looks up the three ids in order and fails fast on the first one that is absent.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.SearchView;
import com.alrotec.presenter.general.widget.empty.EmptyView;

public final class FrgPersonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchPersonResultList;

  @NonNull
  public final SearchView searchPersonSearchView;

  @NonNull
  public final EmptyView viewSearchEmpty;

  /**
   * Private; bind calls it only after all three lookups succeed, so none of the fields can be
   * null.
   */
  private FrgPersonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchPersonResultList, @NonNull SearchView searchPersonSearchView,
      @NonNull EmptyView viewSearchEmpty) {
    this.rootView = rootView;
    this.searchPersonResultList = searchPersonResultList;
    this.searchPersonSearchView = searchPersonSearchView;
    this.viewSearchEmpty = viewSearchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is a LinearLayout. parent, if given, only provides layout params, because attaching
    // is handled below with addView.
    View root = inflater.inflate(R.layout.frg_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPersonSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_person_result_list;
      RecyclerView searchPersonResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchPersonResultList == null) {
        break missingId;
      }

      id = R.id.search_person_search_view;
      // SearchView here is the project's widget from presenter.general.widget, not the platform
      // class, so the view under this id must be of that type.
      SearchView searchPersonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (searchPersonSearchView == null) {
        break missingId;
      }

      id = R.id.view_search_empty;
      EmptyView viewSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchEmpty == null) {
        break missingId;
      }

      return new FrgPersonSearchBinding((LinearLayout) rootView, searchPersonResultList,
          searchPersonSearchView, viewSearchEmpty);
    }
    // Converts the failing numeric id into its package:id/name form so the message names the view.
    // For example, if only view_search_empty is absent, the message ends in id/view_search_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
