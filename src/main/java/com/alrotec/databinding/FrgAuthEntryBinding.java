/*
 * Wraps the frg_auth_entry layout in typed references to its views. inflate builds the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds each required child by
 * id, casts it and builds one instance around the ScrollView root. Lookups run in alphabetical
 * order of id name and stop at the first absent one, so when several ids are missing only that
 * first one is reported.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgAuthEntryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton registerLaterButton;

  @NonNull
  public final MaterialButton signFacebookButton;

  @NonNull
  public final MaterialButton signGoogleButton;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private FrgAuthEntryBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton createAccountButton, @NonNull ImageView imageView2,
      @NonNull MaterialButton registerLaterButton, @NonNull MaterialButton signFacebookButton,
      @NonNull MaterialButton signGoogleButton, @NonNull MaterialButton signInButton,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.imageView2 = imageView2;
    this.registerLaterButton = registerLaterButton;
    this.signFacebookButton = signFacebookButton;
    this.signGoogleButton = signGoogleButton;
    this.signInButton = signInButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAuthEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAuthEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. Attach is always
    // false here because inflating with attach true would return the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.frg_auth_entry, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here, so
      // parent is optional only when not attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAuthEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that was
    // not found; full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.create_account_button;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; the cast throws ClassCastException if a view with this id exists but is not a
      // MaterialButton.
      MaterialButton createAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.register_later_button;
      MaterialButton registerLaterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (registerLaterButton == null) {
        break missingId;
      }

      id = R.id.sign_facebook_button;
      MaterialButton signFacebookButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signFacebookButton == null) {
        break missingId;
      }

      id = R.id.sign_google_button;
      MaterialButton signGoogleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signGoogleButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; any other root type throws ClassCastException here
      // even when every child was found.
      return new FrgAuthEntryBinding((ScrollView) rootView, createAccountButton, imageView2,
          registerLaterButton, signFacebookButton, signGoogleButton, signInButton, textView,
          textView2, textView3);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if only imageView2 is missing, the block breaks with id = R.id.imageView2 and the
    // exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
