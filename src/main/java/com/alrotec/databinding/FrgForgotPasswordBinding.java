/*
 * Wraps the forgot-password screen's view tree in typed references. inflate turns the layout into
 * views and hands the root to bind, which looks up each required child by id and builds the
 * holder. Two of the children are bound again through the input and success holders, so the
 * screen's two panels, a progress overlay and a toolbar are all reached through one object. The
 * constructor is private, so instances come only from inflate or bind, and every field is set
 * once.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder for the included input panel, built by FrgForgotPasswordInputBinding.bind on the view
   * found under forgot_password_input.
   */
  @NonNull
  public final FrgForgotPasswordInputBinding forgotPasswordInput;

  @NonNull
  public final FrgForgotPasswordSuccessBinding forgotPasswordSuccess;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final Toolbar toolbar;

  private FrgForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FrgForgotPasswordInputBinding forgotPasswordInput,
      @NonNull FrgForgotPasswordSuccessBinding forgotPasswordSuccess,
      @NonNull FrameLayout progressView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.forgotPasswordInput = forgotPasswordInput;
    this.forgotPasswordSuccess = forgotPasswordSuccess;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and addView attaches the view afterwards. attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static FrgForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgForgotPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.forgot_password_input;
      View forgotPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordInput == null) {
        break missingId;
      }
      // The nested bind runs before the next id is looked up. A child missing inside the input
      // panel throws from there, and the later ids in this method are never checked.
      FrgForgotPasswordInputBinding binding_forgotPasswordInput = FrgForgotPasswordInputBinding.bind(forgotPasswordInput);

      id = R.id.forgot_password_success;
      View forgotPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSuccess == null) {
        break missingId;
      }
      FrgForgotPasswordSuccessBinding binding_forgotPasswordSuccess = FrgForgotPasswordSuccessBinding.bind(forgotPasswordSuccess);

      id = R.id.progress_view;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FrgForgotPasswordBinding((LinearLayout) rootView, binding_forgotPasswordInput,
          binding_forgotPasswordSuccess, progressView, toolbar);
    }
    // getResourceName returns a package:type/entry string, so a missing toolbar yields a message
    // ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
