/*
 * Binds the guest screen's welcome block, which holds one sign-in button under a LinearLayout
 * root; inflate builds the layout and passes its root to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgGuestScreenWelcomeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button guestScreenSignInBtn;

  private FrgGuestScreenWelcomeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull Button guestScreenSignInBtn) {
    this.rootView = rootView;
    this.guestScreenSignInBtn = guestScreenSignInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGuestScreenWelcomeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgGuestScreenWelcomeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_guest_screen_welcome_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGuestScreenWelcomeBlockBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed, so the lookup, the null check and
    // the throw sit inline.
    int id = R.id.guest_screen_sign_in_btn;
    Button guestScreenSignInBtn = (Button) ViewBindings.findChildViewById(rootView, id);
    if (guestScreenSignInBtn == null) {
      // The message carries the full resource name, ending in ":id/guest_screen_sign_in_btn", so
      // the layout that lacks the button can be traced.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast happens only after the button is found, so a wrongly typed root fails with
    // ClassCastException rather than with the missing-view message.
    return new FrgGuestScreenWelcomeBlockBinding((LinearLayout) rootView, guestScreenSignInBtn);
  }
}
