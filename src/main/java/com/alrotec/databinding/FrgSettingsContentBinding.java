/*
 * Holds typed references to the views of the frg_settings_content layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all of its fields filled. bind first resolves the
 * nested header by delegating to FrgSettingsHeaderBinding.bind. It then looks up ten more views in
 * a fixed order and stops at the first one that is absent. The root must be a LinearLayout,
 * because bind casts it to one.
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

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrgSettingsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrgSettingsHeaderBinding header;

  @NonNull
  public final TextView settingsBlockedTv;

  @NonNull
  public final MaterialButton settingsConnectBtn;

  @NonNull
  public final TextView settingsContactUsTv;

  @NonNull
  public final TextView settingsCurrentLanguageTv;

  @NonNull
  public final MaterialButton settingsDeleteAccountBtn;

  @NonNull
  public final FrameLayout settingsLanguageRow;

  @NonNull
  public final TextView settingsPrivacyPolicyTv;

  @NonNull
  public final MaterialButton settingsSignOutBtn;

  @NonNull
  public final TextView settingsTermsTv;

  @NonNull
  public final TextView settingsVersionTv;

  /**
   * Private, so bind is the only way to build one; it just stores references that bind has already
   * checked for null.
   */
  private FrgSettingsContentBinding(@NonNull LinearLayout rootView,
      @NonNull FrgSettingsHeaderBinding header, @NonNull TextView settingsBlockedTv,
      @NonNull MaterialButton settingsConnectBtn, @NonNull TextView settingsContactUsTv,
      @NonNull TextView settingsCurrentLanguageTv,
      @NonNull MaterialButton settingsDeleteAccountBtn, @NonNull FrameLayout settingsLanguageRow,
      @NonNull TextView settingsPrivacyPolicyTv, @NonNull MaterialButton settingsSignOutBtn,
      @NonNull TextView settingsTermsTv, @NonNull TextView settingsVersionTv) {
    this.rootView = rootView;
    this.header = header;
    this.settingsBlockedTv = settingsBlockedTv;
    this.settingsConnectBtn = settingsConnectBtn;
    this.settingsContactUsTv = settingsContactUsTv;
    this.settingsCurrentLanguageTv = settingsCurrentLanguageTv;
    this.settingsDeleteAccountBtn = settingsDeleteAccountBtn;
    this.settingsLanguageRow = settingsLanguageRow;
    this.settingsPrivacyPolicyTv = settingsPrivacyPolicyTv;
    this.settingsSignOutBtn = settingsSignOutBtn;
    this.settingsTermsTv = settingsTermsTv;
    this.settingsVersionTv = settingsVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSettingsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSettingsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and bind
    // searches that root rather than the parent. The parent still supplies layout params. Passing
    // true for attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frg_settings_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSettingsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A labeled block stands in for a throw after every lookup: any failed lookup breaks out to
    // the single throw below, with id still set to the absent view. Because the lookups run in
    // this order, when two views are missing only the earlier one is reported, for example the
    // header before settings_blocked_tv.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's inner views are checked here too; if one of them is missing, the exception
      // comes from the header binding and names that inner id instead.
      FrgSettingsHeaderBinding binding_header = FrgSettingsHeaderBinding.bind(header);

      id = R.id.settings_blocked_tv;
      // If a view with this id exists but is another class, the cast throws ClassCastException
      // rather than the missing-view error; the same holds for every cast lookup below.
      TextView settingsBlockedTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsBlockedTv == null) {
        break missingId;
      }

      id = R.id.settings_connect_btn;
      MaterialButton settingsConnectBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsConnectBtn == null) {
        break missingId;
      }

      id = R.id.settings_contact_us_tv;
      TextView settingsContactUsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsContactUsTv == null) {
        break missingId;
      }

      id = R.id.settings_current_language_tv;
      TextView settingsCurrentLanguageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrentLanguageTv == null) {
        break missingId;
      }

      id = R.id.settings__delete_account_btn;
      MaterialButton settingsDeleteAccountBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsDeleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.settings_language_row;
      FrameLayout settingsLanguageRow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageRow == null) {
        break missingId;
      }

      id = R.id.settings_privacy_policy_tv;
      TextView settingsPrivacyPolicyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.settings_sign_out_btn;
      MaterialButton settingsSignOutBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (settingsSignOutBtn == null) {
        break missingId;
      }

      id = R.id.settings_terms_tv;
      TextView settingsTermsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTermsTv == null) {
        break missingId;
      }

      id = R.id.settings_version_tv;
      TextView settingsVersionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionTv == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FrgSettingsContentBinding((LinearLayout) rootView, binding_header,
          settingsBlockedTv, settingsConnectBtn, settingsContactUsTv, settingsCurrentLanguageTv,
          settingsDeleteAccountBtn, settingsLanguageRow, settingsPrivacyPolicyTv,
          settingsSignOutBtn, settingsTermsTv, settingsVersionTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like com.alrotec:id/settings_version_tv instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as NullPointerException, and because both
    // inflate overloads call bind, callers of inflate see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
