/*
 * Binds the success panel of the forgot-password flow, which holds a back-to-login button and a
 * message text view under a LinearLayout root. inflate builds the layout and defers to bind, which
 * checks the two ids in order.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgForgotPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton backToLoginButton;

  @NonNull
  public final TextView forgotPasswordSuccessMsg;

  private FrgForgotPasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backToLoginButton, @NonNull TextView forgotPasswordSuccessMsg) {
    this.rootView = rootView;
    this.backToLoginButton = backToLoginButton;
    this.forgotPasswordSuccessMsg = forgotPasswordSuccessMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root, so its layout_width and
   * layout_height are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FrgForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgForgotPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_forgot_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgForgotPasswordSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The button is checked first, so if both views are absent the error names
    // back_to_login_button.
    missingId: {
      id = R.id.back_to_login_button;
      MaterialButton backToLoginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backToLoginButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_success_msg;
      TextView forgotPasswordSuccessMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSuccessMsg == null) {
        break missingId;
      }

      // Both children were found non-null before this point, so the @NonNull fields hold for the
      // holder's whole life.
      return new FrgForgotPasswordSuccessBinding((LinearLayout) rootView, backToLoginButton,
          forgotPasswordSuccessMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
