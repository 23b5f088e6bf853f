/*
 * Binds the guest screen, whose LinearLayout root holds a toolbar, a title, a version text and
 * three included blocks: an invite card, a settings block and a welcome block. bind walks the six
 * ids in a fixed order and binds each included block through its own holder as soon as it is
 * found. It fails on the first missing view at either level. inflate creates the layout and passes
 * its root to bind, so a returned holder exposes the nested views too, such as
 * settings.settingsTermsTv or welcome.guestScreenSignInBtn.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgGuestScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holder built by FrgConnectionsInviteCardBinding.bind on the view found under the inviteCard
   * id; the card's views are reached through this object.
   */
  @NonNull
  public final FrgConnectionsInviteCardBinding inviteCard;

  @NonNull
  public final FrgGuestScreenSettingsBinding settings;

  @NonNull
  public final TextView settingsVersionTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrgGuestScreenWelcomeBlockBinding welcome;

  private FrgGuestScreenBinding(@NonNull LinearLayout rootView,
      @NonNull FrgConnectionsInviteCardBinding inviteCard,
      @NonNull FrgGuestScreenSettingsBinding settings, @NonNull TextView settingsVersionTv,
      @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull FrgGuestScreenWelcomeBlockBinding welcome) {
    this.rootView = rootView;
    this.inviteCard = inviteCard;
    this.settings = settings;
    this.settingsVersionTv = settingsVersionTv;
    this.title = title;
    this.toolbar = toolbar;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgGuestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attaching is a separate
   * addView step, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FrgGuestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_guest_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgGuestScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order is inviteCard, settings, settings_version_tv, title, toolbar, welcome. For
    // example, if the settings block lacks settings_terms_tv, the exception comes from
    // FrgGuestScreenSettingsBinding.bind naming settings_terms_tv, and title, toolbar and welcome
    // are never looked up.
    missingId: {
      id = R.id.inviteCard;
      View inviteCard = ViewBindings.findChildViewById(rootView, id);
      if (inviteCard == null) {
        break missingId;
      }
      FrgConnectionsInviteCardBinding binding_inviteCard = FrgConnectionsInviteCardBinding.bind(inviteCard);

      id = R.id.settings;
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      FrgGuestScreenSettingsBinding binding_settings = FrgGuestScreenSettingsBinding.bind(settings);

      id = R.id.settings_version_tv;
      TextView settingsVersionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.welcome;
      View welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }
      // welcome is bound last; its holder, FrgGuestScreenWelcomeBlockBinding, needs only the
      // sign-in button.
      FrgGuestScreenWelcomeBlockBinding binding_welcome = FrgGuestScreenWelcomeBlockBinding.bind(welcome);

      // The root cast to LinearLayout runs only after all six lookups succeed, so a wrongly typed
      // root fails with ClassCastException rather than the missing-view message.
      return new FrgGuestScreenBinding((LinearLayout) rootView, binding_inviteCard, binding_settings,
          settingsVersionTv, title, toolbar, binding_welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
