/*
 * Inflates or wraps the enter-phone dialog layout and returns typed references to its views. Both
 * inflate overloads end in bind. bind looks up the button, the phone input and its layout, in that
 * order, and throws at the first one it cannot find, naming its resource. A binding therefore
 * exists only once all three views were found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.PhoneTextInput;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of R.layout.dialog_enter_phone: the add button and the phone field with its
 * TextInputLayout; all three are required.
 */
public final class DialogEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addPhoneBtn;

  @NonNull
  public final PhoneTextInput phoneTextInput;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogEnterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addPhoneBtn, @NonNull PhoneTextInput phoneTextInput,
      @NonNull TextInputLayout phoneTextInputLayout) {
    this.rootView = rootView;
    this.addPhoneBtn = addPhoneBtn;
    this.phoneTextInput = phoneTextInput;
    this.phoneTextInputLayout = phoneTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout params and the view is
    // added by hand below. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaving the block early keeps the id of the missing one.
    int id;
    missingId: {
      id = R.id.add_phone_btn;
      MaterialButton addPhoneBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addPhoneBtn == null) {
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

      // The root is cast to LinearLayout, so a layout with another root class fails here with a
      // ClassCastException, not with the missing-view error.
      return new DialogEnterPhoneBinding((LinearLayout) rootView, addPhoneBtn, phoneTextInput,
          phoneTextInputLayout);
    }
    // id still holds the lookup that failed. For example, with the button absent it is
    // add_phone_btn, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
