/*
 * Binds the frg_view_all_personal_lists layout, whose FrameLayout root holds a save button, add
 * and back icons, an included empty-state layout, a container, an app bar, a progress bar, a
 * RecyclerView, a toolbar and a title text. bind checks these ten children in a fixed order and
 * stops at the first one missing, throwing with that id's resource name; otherwise every field of
 * the returned binding is non-null. The included empty-state view is wrapped in its own
 * LayoutPersonalListsEmptyBinding, so its inner views are reached through listEmptyState rather
 * than through fields of this class. Both inflate overloads inflate the layout and hand the root
 * to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgViewAllPersonalListsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCreatePersonalListSave;

  @NonNull
  public final ImageView ivAddList;

  @NonNull
  public final ImageView ivBack;

  /**
   * Wraps the included empty-state view. Its inner children are checked by
   * LayoutPersonalListsEmptyBinding.bind, so an exception thrown by that binding can surface from
   * this class's bind.
   */
  @NonNull
  public final LayoutPersonalListsEmptyBinding listEmptyState;

  @NonNull
  public final ConstraintLayout personalListContainer;

  @NonNull
  public final AppBarLayout personalListsAppBarLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPersonalLists;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private FrgViewAllPersonalListsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCreatePersonalListSave, @NonNull ImageView ivAddList,
      @NonNull ImageView ivBack, @NonNull LayoutPersonalListsEmptyBinding listEmptyState,
      @NonNull ConstraintLayout personalListContainer,
      @NonNull AppBarLayout personalListsAppBarLayout, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPersonalLists, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnCreatePersonalListSave = btnCreatePersonalListSave;
    this.ivAddList = ivAddList;
    this.ivBack = ivBack;
    this.listEmptyState = listEmptyState;
    this.personalListContainer = personalListContainer;
    this.personalListsAppBarLayout = personalListsAppBarLayout;
    this.progress = progress;
    this.rvPersonalLists = rvPersonalLists;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgViewAllPersonalListsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    missingId: {
      id = R.id.btn_create_personal_list_save;
      Button btnCreatePersonalListSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePersonalListSave == null) {
        break missingId;
      }

      id = R.id.iv_add_list;
      ImageView ivAddList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_empty_state;
      // Looked up as a plain View, with no cast, because only the nested binding below needs its
      // concrete type.
      View listEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyState == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included layout is
      // reported before any missing view later in this list, such as a missing toolbar.
      LayoutPersonalListsEmptyBinding binding_listEmptyState = LayoutPersonalListsEmptyBinding.bind(listEmptyState);

      id = R.id.personal_list_container;
      ConstraintLayout personalListContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalListContainer == null) {
        break missingId;
      }

      id = R.id.personal_lists_app_bar_layout;
      AppBarLayout personalListsAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalListsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_personal_lists;
      RecyclerView rvPersonalLists = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalLists == null) {
        break missingId;
      }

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

      // The cast to FrameLayout throws ClassCastException when bind is given a tree whose root is
      // another type, even if every child id was found.
      return new FrgViewAllPersonalListsBinding((FrameLayout) rootView, btnCreatePersonalListSave,
          ivAddList, ivBack, binding_listEmptyState, personalListContainer,
          personalListsAppBarLayout, progress, rvPersonalLists, toolbar, toolbarTitle);
    }
    // Only reached through a break. If, for example, iv_add_list is absent, id still holds
    // R.id.iv_add_list, and the exception message ends in id/iv_add_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FrgViewAllPersonalListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgViewAllPersonalListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params for the root while
    // leaving it detached; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frg_view_all_personal_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
