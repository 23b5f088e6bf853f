/*
 * Wraps the frg_categories layout in typed references: a list, a search text view, a progress bar,
 * a toolbar and two error views. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in alphabetical id order, casts it, and throws on the first one absent; the
 * root must be a LinearLayout.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final TextView categoriesSearchView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConnectionErrorView viewConnectionError;

  @NonNull
  public final GeneralErrorView viewGeneralError;

  /**
   * Private, so every instance comes from bind with all six views already found and cast.
   */
  private FrgCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull TextView categoriesSearchView,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar,
      @NonNull ConnectionErrorView viewConnectionError, @NonNull GeneralErrorView viewGeneralError) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesSearchView = categoriesSearchView;
    this.progress = progress;
    this.toolbar = toolbar;
    this.viewConnectionError = viewConnectionError;
    this.viewGeneralError = viewGeneralError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_categories, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating with attach false, so bind gets the layout root rather
      // than the parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categories_search_view;
      TextView categoriesSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoriesSearchView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_connection_error;
      // ConnectionErrorView and GeneralErrorView are this app's own view classes; the layout must
      // declare these ids with those classes or a subclass, otherwise the cast throws
      // ClassCastException even though the null check passed.
      ConnectionErrorView viewConnectionError = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (viewConnectionError == null) {
        break missingId;
      }

      id = R.id.view_general_error;
      GeneralErrorView viewGeneralError = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (viewGeneralError == null) {
        break missingId;
      }

      return new FrgCategoriesBinding((LinearLayout) rootView, categoriesRecyclerView,
          categoriesSearchView, progress, toolbar, viewConnectionError, viewGeneralError);
    }
    // Reached only after a break, with id naming the absent view; for example, if progress and
    // toolbar are both missing, the block stops at progress and only R.id.progress appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
