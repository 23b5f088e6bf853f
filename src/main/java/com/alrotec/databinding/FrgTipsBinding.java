/*
 * Inflates the frg_tips layout and keeps typed references to its toolbar, swipe-refresh container,
 * recycler list, action button and the empty, connection-error and general-error views. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order and
 * builds an instance only when all seven are found; otherwise it throws, naming the first absent
 * id. The constructor is private, so instances come only from inflate or bind, and each field is
 * final and set once.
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

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;

/**
 * getRoot returns the LinearLayout that bind was given, and every public field points at a child
 * inside that same tree.
 */
public final class FrgTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConnectionErrorView tipsConnectionErrorView;

  @NonNull
  public final EmptyView tipsEmptyView;

  @NonNull
  public final MaterialButton tipsFab;

  @NonNull
  public final GeneralErrorView tipsGeneralErrorView;

  @NonNull
  public final RecyclerView tipsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout tipsSwipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FrgTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ConnectionErrorView tipsConnectionErrorView, @NonNull EmptyView tipsEmptyView,
      @NonNull MaterialButton tipsFab, @NonNull GeneralErrorView tipsGeneralErrorView,
      @NonNull RecyclerView tipsRecyclerView,
      @NonNull SwipeRefreshLayout tipsSwipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.tipsConnectionErrorView = tipsConnectionErrorView;
    this.tipsEmptyView = tipsEmptyView;
    this.tipsFab = tipsFab;
    this.tipsGeneralErrorView = tipsGeneralErrorView;
    this.tipsRecyclerView = tipsRecyclerView;
    this.tipsSwipeRefreshLayout = tipsSwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater uses it only to build layout
    // params for the root and returns the layout's own root rather than the parent. Attaching is
    // done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block past the return, with id still holding
    // the lookup that failed, so the code after the block can report it.
    missingId:
    {
      id = R.id.tips_connection_error_view;
      ConnectionErrorView tipsConnectionErrorView = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
      if (tipsConnectionErrorView == null) {
        break missingId;
      }

      id = R.id.tips_empty_view;
      EmptyView tipsEmptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
      if (tipsEmptyView == null) {
        break missingId;
      }

      id = R.id.tips_fab;
      MaterialButton tipsFab = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tipsFab == null) {
        break missingId;
      }

      id = R.id.tips_general_error_view;
      GeneralErrorView tipsGeneralErrorView = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
      if (tipsGeneralErrorView == null) {
        break missingId;
      }

      id = R.id.tips_recycler_view;
      RecyclerView tipsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tips_swipe_refresh_layout;
      SwipeRefreshLayout tipsSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new FrgTipsBinding((LinearLayout) rootView, tipsConnectionErrorView, tipsEmptyView,
          tipsFab, tipsGeneralErrorView, tipsRecyclerView, tipsSwipeRefreshLayout, toolbar);
    }
    // Example: if tips_fab is absent, the first two lookups succeed, id still equals R.id.tips_fab
    // at the break, and getResourceName turns it into its full resource name for the message;
    // lookups after the failing one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
