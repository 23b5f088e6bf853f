/*
 * Ties the persons list layout to typed references for its toolbar, list, progress bar and three
 * state views: connection error, general error and empty. Both inflate overloads build the view
 * tree from R.layout.frg_persons_list and hand its root to bind. bind resolves every child by id
 * once and keeps the results in final fields, so callers read views from the binding instead of
 * searching the tree again. If any child is missing, bind throws a NullPointerException that names
 * the first id it could not find.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

public final class FrgPersonsListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the root to
   * LinearLayout, so a layout with a different root type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ConnectionErrorView personsConnectionErrorView;

  public final EmptyView personsEmptyView;

  public final GeneralErrorView personsGeneralErrorView;

  public final ProgressBar personsListProgress;

  public final RecyclerView personsListRecyclerView;

  public final Toolbar toolbar;

  private FrgPersonsListBinding(LinearLayout rootView,
      ConnectionErrorView personsConnectionErrorView,
      EmptyView personsEmptyView,
      GeneralErrorView personsGeneralErrorView,
      ProgressBar personsListProgress,
      RecyclerView personsListRecyclerView,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.personsConnectionErrorView = personsConnectionErrorView;
    this.personsEmptyView = personsEmptyView;
    this.personsGeneralErrorView = personsGeneralErrorView;
    this.personsListProgress = personsListProgress;
    this.personsListRecyclerView = personsListRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgPersonsListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FrgPersonsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached. Attaching is done by addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_persons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgPersonsListBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first view not found. For example, if only the toolbar is missing, the
    // five earlier lookups succeed and id ends as R.id.toolbar.
    missingId: {
      id = R.id.persons_connection_error_view;
      ConnectionErrorView personsConnectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (personsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.persons_empty_view;
      EmptyView personsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (personsEmptyView == null) {
        break missingId;
      }

      id = R.id.persons_general_error_view;
      GeneralErrorView personsGeneralErrorView = ViewBindings.findChildViewById(rootView, id);
      if (personsGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.persons_list_progress;
      ProgressBar personsListProgress = ViewBindings.findChildViewById(rootView, id);
      if (personsListProgress == null) {
        break missingId;
      }

      id = R.id.persons_list_recycler_view;
      RecyclerView personsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FrgPersonsListBinding((LinearLayout) rootView, personsConnectionErrorView,
          personsEmptyView, personsGeneralErrorView, personsListProgress, personsListRecyclerView,
          toolbar);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
