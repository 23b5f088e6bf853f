package com.alrotec.presenter.settings.entry;

import android.view.View;

/**
 * Routes a click on the remaining settings items to one of four static SettingsFragment handlers,
 * chosen by an integer code set at construction. Codes 0 to 2 select terms, privacy policy and
 * contact us. Every other code selects the logout handler.
 */
public final class SettingsOtherClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;
    public final SettingsFragment fragment;

    public SettingsOtherClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SettingsFragment.onTermsClick(this.fragment, view);
                return;
            case 1:
                SettingsFragment.onPrivacyPolicyClick(this.fragment, view);
                return;
            case 2:
                SettingsFragment.onContactUsClick(this.fragment, view);
                return;
            // Codes 3 and above and any negative code reach logout, so an unexpected code triggers
            // the logout handler.
            default:
                SettingsFragment.onLogoutClick(this.fragment, view);
                return;
        }
    }
}
