/*
 * Binds the sign-in layout, frg_sign_in, to typed fields. These are the email and password inputs
 * with their TextInputLayout wrappers, a general error text, forgot-password and sign-in buttons,
 * a toolbar, a ProgressBar and a FrameLayout named progressView. inflate builds the view tree and
 * hands its root to bind. bind looks up each view by id in a fixed order and fails on the first
 * one missing. A returned instance therefore has all ten fields set, and its root is a
 * LinearLayout.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FrgSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final MaterialButton forgotPasswordButton;

  @NonNull
  public final TextView generalErrorText;

  @NonNull
  public final TextInputEditText passwordTextInput;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the view in the layout
   * must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind once every argument has been confirmed non-null.
   */
  private FrgSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailTextInput, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull MaterialButton forgotPasswordButton, @NonNull TextView generalErrorText,
      @NonNull TextInputEditText passwordTextInput,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressView, @NonNull MaterialButton signInButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.generalErrorText = generalErrorText;
    this.passwordTextInput = passwordTextInput;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.progress = progress;
    this.progressView = progressView;
    this.signInButton = signInButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout root; attachToParent true then
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frg_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ten lookups run in field order; the first null one leaves id pointing at it and skips the
    // return.
    missingId: {
      id = R.id.email_text_input;
      // findChildViewById searches beneath rootView; if a view with this id exists but is another
      // class, the cast throws ClassCastException instead of the missing-view error.
      TextInputEditText emailTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      MaterialButton forgotPasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.general_error_text;
      TextView generalErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generalErrorText == null) {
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

      id = R.id.progress;
      // The ids progress and progress_view name two separate views, a ProgressBar and a
      // FrameLayout, and both must exist.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout is detected only after all ten
      // children are found.
      return new FrgSignInBinding((LinearLayout) rootView, emailTextInput, emailTextInputLayout,
          forgotPasswordButton, generalErrorText, passwordTextInput, passwordTextInputLayout,
          progress, progressView, signInButton, toolbar);
    }
    // The resource name, not the integer id, goes into the message, for example
    // com.alrotec:id/toolbar when the toolbar is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
