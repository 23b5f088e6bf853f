/*
 * Builds and holds the views of the frg_user_checkins layout: a toolbar, a swipe-refresh
 * container, a recycler list and the empty, connection-error and general-error views. The inflate
 * overloads create the view tree and hand its root to bind. bind resolves six ids one after
 * another and either returns an instance holding all six or throws with the name of the first id
 * it could not find. Callers reach instances only through these static methods, since the
 * constructor is private.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

public final class FrgUserCheckinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView userCheckInsConnectionErrorView;

  @NonNull
  public final EmptyView userCheckInsEmptyView;

  @NonNull
  public final GeneralErrorView userCheckInsErrorView;

  @NonNull
  public final SwipeRefreshLayout userCheckInsRefreshLayout;

  @NonNull
  public final RecyclerView userCheckInsRv;

  @NonNull
  public final Toolbar userCheckInsToolbar;

  private FrgUserCheckinsBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView userCheckInsConnectionErrorView,
      @NonNull EmptyView userCheckInsEmptyView, @NonNull GeneralErrorView userCheckInsErrorView,
      @NonNull SwipeRefreshLayout userCheckInsRefreshLayout, @NonNull RecyclerView userCheckInsRv,
      @NonNull Toolbar userCheckInsToolbar) {
    this.rootView = rootView;
    this.userCheckInsConnectionErrorView = userCheckInsConnectionErrorView;
    this.userCheckInsEmptyView = userCheckInsEmptyView;
    this.userCheckInsErrorView = userCheckInsErrorView;
    this.userCheckInsRefreshLayout = userCheckInsRefreshLayout;
    this.userCheckInsRv = userCheckInsRv;
    this.userCheckInsToolbar = userCheckInsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgUserCheckinsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no
    // container-supplied layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgUserCheckinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params. When
    // attachToParent is true, the root is added by the next line, which dereferences parent and so
    // needs it non-null.
    View root = inflater.inflate(R.layout.frg_user_checkins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgUserCheckinsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the labelled block so that, after any break, it still names the
    // view whose lookup returned null.
    missingId:
    {
      id = R.id.user_check_ins_connection_error_view;
      ConnectionErrorView userCheckInsConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (userCheckInsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.user_check_ins_empty_view;
      EmptyView userCheckInsEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (userCheckInsEmptyView == null) {
        break missingId;
      }

      id = R.id.user_check_ins_error_view;
      GeneralErrorView userCheckInsErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (userCheckInsErrorView == null) {
        break missingId;
      }

      id = R.id.user_check_ins_refresh_layout;
      SwipeRefreshLayout userCheckInsRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (userCheckInsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_check_ins_rv;
      RecyclerView userCheckInsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (userCheckInsRv == null) {
        break missingId;
      }

      id = R.id.user_check_ins_toolbar;
      Toolbar userCheckInsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (userCheckInsToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. rootView must be a LinearLayout for this cast
      // to pass.
      return new FrgUserCheckinsBinding((LinearLayout) rootView, userCheckInsConnectionErrorView,
          userCheckInsEmptyView, userCheckInsErrorView, userCheckInsRefreshLayout, userCheckInsRv,
          userCheckInsToolbar);
    }
    // Example: with user_check_ins_rv absent from the layout, the connection-error, empty, error
    // and refresh lookups pass, the break leaves id at R.id.user_check_ins_rv, and the exception
    // message carries that id's resource name; the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
