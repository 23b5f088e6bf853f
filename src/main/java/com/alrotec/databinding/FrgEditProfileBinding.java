/*
 * Binds the edit-profile screen: a ConstraintLayout root holding a toolbar, a scroll view, a save
 * button, a plain view, and a nested content section. The content section is stored as its own
 * FrgEditProfileContentBinding instead of as a raw view. bind finds each id in order, binds the
 * content view through that nested binding, and throws a NullPointerException naming the first
 * missing top-level id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

public final class FrgEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view. It is built in bind by passing the content child to
   * FrgEditProfileContentBinding.bind.
   */
  @NonNull
  public final FrgEditProfileContentBinding content;

  @NonNull
  public final MaterialButton editProfileSaveBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so the lookup for it accepts any kind of view declared under that id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all four top-level lookups and the nested
   * content bind have completed.
   */
  private FrgEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrgEditProfileContentBinding content, @NonNull MaterialButton editProfileSaveBtn,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.editProfileSaveBtn = editProfileSaveBtn;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment is done by hand
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds the top-level id being looked up, so a missing toolbar, save button, scroll view,
   * content or plain view is named in the exception. The content lookup comes first, and the
   * nested bind runs before the remaining lookups.
   */
  @NonNull
  public static FrgEditProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs only after the content view was found. Its result becomes the content field, not the
      // raw view.
      FrgEditProfileContentBinding binding_content = FrgEditProfileContentBinding.bind(content);

      id = R.id.edit_profile_save_btn;
      MaterialButton editProfileSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (editProfileSaveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached after every lookup succeeded. The cast requires the root passed to bind to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FrgEditProfileBinding((ConstraintLayout) rootView, binding_content,
          editProfileSaveBtn, scrollView, toolbar, view);
    }
    // Names the first top-level id that was not found. The nested content binding is called only
    // with a view that was already found, so a missing content view is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
