/*
 * Binds the email entry panel of the forgot-password flow: the email field, the text input layout
 * around it, a text view for general errors and the reset button, all under a ScrollView root.
 * bind looks each one up in a fixed order, and inflate builds the layout first and then calls
 * bind. FrgForgotPasswordBinding calls bind on its included view, so a missing id here surfaces
 * while that outer holder is being built.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgForgotPasswordInputBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Text is read from this edit text; the Material TextInputLayout in the next field is the
   * container that draws its hint and error.
   */
  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView generalErrorText;

  @NonNull
  public final MaterialButton resetPasswordButton;

  private FrgForgotPasswordInputBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText emailTextInput, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull TextView generalErrorText, @NonNull MaterialButton resetPasswordButton) {
    this.rootView = rootView;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.generalErrorText = generalErrorText;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgForgotPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument overload reaches this with a null parent and attachToParent false. Nothing
   * is added anywhere then, and the caller places getRoot() itself.
   */
  @NonNull
  public static FrgForgotPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_forgot_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgForgotPasswordInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in this order: email field, its layout, error text, then button. For example, if
    // both the error text and the button are absent, only general_error_text is named.
    missingId: {
      id = R.id.email_text_input;
      // The cast happens right after the lookup, so a view with this id that is not a
      // TextInputEditText throws ClassCastException instead of the missing-view error.
      TextInputEditText emailTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.general_error_text;
      TextView generalErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generalErrorText == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      MaterialButton resetPasswordButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, unlike the LinearLayout root of the sibling success panel.
      return new FrgForgotPasswordInputBinding((ScrollView) rootView, emailTextInput,
          emailTextInputLayout, generalErrorText, resetPasswordButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
