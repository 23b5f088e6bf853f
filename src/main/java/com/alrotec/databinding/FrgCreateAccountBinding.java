/*
 * Wraps the frg_create_account form in typed references: a toolbar, and four text fields each held
 * as an edit text plus its surrounding layout. It also holds a general error text, a terms text, a
 * progress FrameLayout and a button. inflate builds the tree and passes its root to bind, which
 * finds thirteen children by id in alphabetical id order, casts each, and builds one instance
 * around the LinearLayout root. The first absent id ends the lookups with a NullPointerException
 * naming it, and views found before it are dropped.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgCreateAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  /**
   * emailTextInput and emailTextInputLayout are separate views under separate ids. The
   * TextInputEditText holds the typed text, while the TextInputLayout is the Material container
   * that can show its hint and error; bind requires both.
   */
  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstNameTextInput;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final TextView generalErrorText;

  @NonNull
  public final TextInputEditText lastNameTextInput;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextInputEditText passwordTextInput;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  /**
   * Typed as FrameLayout, so the view under progress_view must be a FrameLayout or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind with all thirteen views found and cast.
   */
  private FrgCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton createAccountButton, @NonNull TextInputEditText emailTextInput,
      @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText firstNameTextInput,
      @NonNull TextInputLayout firstNameTextInputLayout, @NonNull TextView generalErrorText,
      @NonNull TextInputEditText lastNameTextInput,
      @NonNull TextInputLayout lastNameTextInputLayout,
      @NonNull TextInputEditText passwordTextInput,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull FrameLayout progressView,
      @NonNull TextView termsTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameTextInput = firstNameTextInput;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.generalErrorText = generalErrorText;
    this.lastNameTextInput = lastNameTextInput;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.passwordTextInput = passwordTextInput;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progressView = progressView;
    this.termsTextView = termsTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns an unattached tree whose root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root bind expects. With
    // attachToParent true the root is added afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.frg_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // create_account_button is also an id in frg_auth_entry; sharing it does not clash because
      // each bind searches only the tree under its own root.
      id = R.id.create_account_button;
      MaterialButton createAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email_text_input;
      // findChildViewById looks through rootView's children and their subtrees but not rootView
      // itself, so a root carrying one of these ids does not satisfy the lookup.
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

      id = R.id.general_error_text;
      TextView generalErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generalErrorText == null) {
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

      id = R.id.password_text_input;
      TextInputEditText passwordTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.terms_text_view;
      TextView termsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // Toolbar is checked last only because of alphabetical id order; reordering the lookups
      // would not change which views are required, only which missing id is reported first.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all thirteen
      // lookups have passed.
      return new FrgCreateAccountBinding((LinearLayout) rootView, createAccountButton,
          emailTextInput, emailTextInputLayout, firstNameTextInput, firstNameTextInputLayout,
          generalErrorText, lastNameTextInput, lastNameTextInputLayout, passwordTextInput,
          passwordTextInputLayout, progressView, termsTextView, toolbar);
    }
    // For example, if email_text_input_layout is missing but email_text_input exists, the block
    // breaks at the third lookup with id = R.id.email_text_input_layout, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
