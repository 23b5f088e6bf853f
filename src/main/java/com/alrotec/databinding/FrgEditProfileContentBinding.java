/*
 * Wraps the edit-profile content layout in an object whose fields give direct, typed access to the
 * photo editor, the email, first-name, last-name and phone inputs with their surrounding layouts,
 * and the privacy switch. Callers either use one of the inflate overloads or hand an already
 * inflated root to bind, and both paths end in bind. bind looks up every child by id and stops at
 * the first one that is absent. Because all fields are final and set only by the private
 * constructor, a returned instance never changes its views afterwards.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.EditPhotoImageView;
import com.alrotec.presenter.general.widget.PhoneTextInput;
import com.alrotec.presenter.general.widget.Switch;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgEditProfileContentBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts the given root to LinearLayout, so
   * this layout must have a LinearLayout at its top.
   */
  private final LinearLayout rootView;

  public final EditPhotoImageView editPhotoIv;

  public final TextInputEditText emailTextInput;

  public final TextInputLayout emailTextInputLayout;

  public final TextInputEditText firstNameTextInput;

  public final TextInputLayout firstNameTextInputLayout;

  public final Switch isPrivateSwitch;

  public final TextInputEditText lastNameTextInput;

  public final TextInputLayout lastNameTextInputLayout;

  public final PhoneTextInput phoneTextInput;

  public final TextInputLayout phoneTextInputLayout;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * bind's null check.
   */
  private FrgEditProfileContentBinding(LinearLayout rootView,
      EditPhotoImageView editPhotoIv, TextInputEditText emailTextInput,
      TextInputLayout emailTextInputLayout,
      TextInputEditText firstNameTextInput,
      TextInputLayout firstNameTextInputLayout, Switch isPrivateSwitch,
      TextInputEditText lastNameTextInput,
      TextInputLayout lastNameTextInputLayout, PhoneTextInput phoneTextInput,
      TextInputLayout phoneTextInputLayout) {
    this.rootView = rootView;
    this.editPhotoIv = editPhotoIv;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameTextInput = firstNameTextInput;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.isPrivateSwitch = isPrivateSwitch;
    this.lastNameTextInput = lastNameTextInput;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.phoneTextInput = phoneTextInput;
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached anywhere and gets no layout parameters from a
   * parent container.
   */
  public static FrgEditProfileContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgEditProfileContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that bind runs on the new root itself, and attaches by
    // hand below; the parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.frg_edit_profile_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's root, because every id is searched among its descendants
   * and the root is cast to LinearLayout.
   */
  public static FrgEditProfileContentBinding bind(View rootView) {
    // Keeps the id of the lookup in progress, so the failure path can name the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below; only when all
    // ten lookups succeed does the block return.
    missingId: {
      id = R.id.edit_photo_iv;
      // A view found under this id but of another type throws ClassCastException here instead of
      // the missing-view error.
      EditPhotoImageView editPhotoIv = (EditPhotoImageView) ViewBindings.findChildViewById(rootView, id);
      if (editPhotoIv == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      TextInputEditText emailTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.first_name_text_input;
      TextInputEditText firstNameTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.first_name_text_input_layout;
      TextInputLayout firstNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.is_private_switch;
      Switch isPrivateSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (isPrivateSwitch == null) {
        break missingId;
      }

      id = R.id.last_name_text_input;
      TextInputEditText lastNameTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.last_name_text_input_layout;
      TextInputLayout lastNameTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_text_input;
      PhoneTextInput phoneTextInput = (PhoneTextInput) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.phone_text_input_layout;
      TextInputLayout phoneTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      return new FrgEditProfileContentBinding((LinearLayout) rootView, editPhotoIv, emailTextInput,
          emailTextInputLayout, firstNameTextInput, firstNameTextInputLayout, isPrivateSwitch,
          lastNameTextInput, lastNameTextInputLayout, phoneTextInput, phoneTextInputLayout);
    }
    // If, say, the email layout is absent, the first two lookups succeed and the third breaks out
    // with id still set to R.id.email_text_input_layout, so getResourceName gives that id's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
