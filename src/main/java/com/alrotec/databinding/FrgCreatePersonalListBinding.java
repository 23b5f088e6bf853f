/*
 * Wraps the inflated create-personal-list layout and gives typed, non-null access to its ten named
 * child views. Both inflate overloads end in bind, and bind can also be handed a view tree built
 * elsewhere. bind looks up each required id in a fixed order and, only when every lookup succeeds,
 * builds the instance through the private constructor. If any lookup returns null, no binding is
 * made and a NullPointerException naming the first missing id is thrown.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrotec.R;

public final class FrgCreatePersonalListBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind fills it by casting the view it receives, so
   * the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreatePersonalList;

  @NonNull
  public final TextInputEditText etCreatePersonListDescription;

  @NonNull
  public final TextInputEditText etCreatePersonListTitle;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppBarLayout personalListsAppBarLayout;

  @NonNull
  public final TextInputLayout tlCreatePersonListDescription;

  @NonNull
  public final TextInputLayout tlCreatePersonListTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Each argument is stored unchanged in its final field, so the references never change after
   * construction.
   */
  private FrgCreatePersonalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreatePersonalList,
      @NonNull TextInputEditText etCreatePersonListDescription,
      @NonNull TextInputEditText etCreatePersonListTitle, @NonNull LinearLayout inputContainer,
      @NonNull ImageView ivBack, @NonNull AppBarLayout personalListsAppBarLayout,
      @NonNull TextInputLayout tlCreatePersonListDescription,
      @NonNull TextInputLayout tlCreatePersonListTitle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnCreatePersonalList = btnCreatePersonalList;
    this.etCreatePersonListDescription = etCreatePersonListDescription;
    this.etCreatePersonListTitle = etCreatePersonListTitle;
    this.inputContainer = inputContainer;
    this.ivBack = ivBack;
    this.personalListsAppBarLayout = personalListsAppBarLayout;
    this.tlCreatePersonListDescription = tlCreatePersonListDescription;
    this.tlCreatePersonListTitle = tlCreatePersonListTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root captured at construction, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FrgCreatePersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCreatePersonalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always turned off here and done by hand below, so when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.frg_create_personal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a failed lookup leaves the failing id in place for the
   * message below. The lookups run in a fixed order and stop at the first null, so only one
   * missing view is reported even when several are absent.
   */
  @NonNull
  public static FrgCreatePersonalListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block early, skipping the return and falling through to the
    // error lines after it; the block never ends any other way.
    missingId: {
      id = R.id.btn_create_personal_list;
      Button btnCreatePersonalList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePersonalList == null) {
        break missingId;
      }

      id = R.id.et_create_person_list_description;
      TextInputEditText etCreatePersonListDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePersonListDescription == null) {
        break missingId;
      }

      id = R.id.et_create_person_list_title;
      TextInputEditText etCreatePersonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (etCreatePersonListTitle == null) {
        break missingId;
      }

      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.personal_lists_app_bar_layout;
      AppBarLayout personalListsAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalListsAppBarLayout == null) {
        break missingId;
      }

      id = R.id.tl_create_person_list_description;
      TextInputLayout tlCreatePersonListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tlCreatePersonListDescription == null) {
        break missingId;
      }

      id = R.id.tl_create_person_list_title;
      TextInputLayout tlCreatePersonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlCreatePersonListTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FrgCreatePersonalListBinding((ConstraintLayout) rootView, btnCreatePersonalList,
          etCreatePersonListDescription, etCreatePersonListTitle, inputContainer, ivBack,
          personalListsAppBarLayout, tlCreatePersonListDescription, tlCreatePersonListTitle,
          toolbar, toolbarTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, if only the
    // toolbar lookup fails, id still holds R.id.toolbar, and the message ends with that entry's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
