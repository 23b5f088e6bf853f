/*
 * Binds the settings block of the guest screen. Under a LinearLayout root it holds a contact-us
 * text, a current-language text, a frame layout for the language choice, and privacy-policy and
 * terms texts. bind resolves the five ids in order and fails on the first missing one; inflate
 * builds the layout and calls bind. FrgGuestScreenBinding calls bind on the view it finds under
 * the settings id, so an error here aborts binding of the whole guest screen.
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

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgGuestScreenSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guestScreenSettingsContactUs;

  @NonNull
  public final TextView guestScreenSettingsCurrentLanguage;

  /**
   * Typed as FrameLayout, so the view carrying this id must be a FrameLayout or a subclass of it;
   * any other type fails the cast in bind.
   */
  @NonNull
  public final FrameLayout guestScreenSettingsLanguages;

  @NonNull
  public final TextView settingsPrivacyPolicyTv;

  @NonNull
  public final TextView settingsTermsTv;

  private FrgGuestScreenSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guestScreenSettingsContactUs,
      @NonNull TextView guestScreenSettingsCurrentLanguage,
      @NonNull FrameLayout guestScreenSettingsLanguages, @NonNull TextView settingsPrivacyPolicyTv,
      @NonNull TextView settingsTermsTv) {
    this.rootView = rootView;
    this.guestScreenSettingsContactUs = guestScreenSettingsContactUs;
    this.guestScreenSettingsCurrentLanguage = guestScreenSettingsCurrentLanguage;
    this.guestScreenSettingsLanguages = guestScreenSettingsLanguages;
    this.settingsPrivacyPolicyTv = settingsPrivacyPolicyTv;
    this.settingsTermsTv = settingsTermsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGuestScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own (attachToRoot is false); attachToParent true adds the root
   * by addView, which requires a non-null parent.
   */
  @NonNull
  public static FrgGuestScreenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_guest_screen_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGuestScreenSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order is contact us, current language, languages, privacy policy, terms. For example,
    // with both the privacy and terms texts removed, the message names settings_privacy_policy_tv
    // only.
    missingId: {
      id = R.id.guest_screen_settings_contact_us;
      TextView guestScreenSettingsContactUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guestScreenSettingsContactUs == null) {
        break missingId;
      }

      id = R.id.guest_screen_settings_current_language;
      TextView guestScreenSettingsCurrentLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guestScreenSettingsCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.guest_screen_settings_languages;
      FrameLayout guestScreenSettingsLanguages = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (guestScreenSettingsLanguages == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_tv;
      TextView settingsPrivacyPolicyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.settings_terms_tv;
      TextView settingsTermsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose outermost view is another type
      // throws ClassCastException here, after all five lookups have succeeded.
      return new FrgGuestScreenSettingsBinding((LinearLayout) rootView,
          guestScreenSettingsContactUs, guestScreenSettingsCurrentLanguage,
          guestScreenSettingsLanguages, settingsPrivacyPolicyTv, settingsTermsTv);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
