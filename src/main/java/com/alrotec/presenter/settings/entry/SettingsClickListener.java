/*
 * Routes a settings-entry view click to one of six static SettingsFragment handlers, chosen by an
 * integer code set at construction. Codes 0 to 4 select, in order, edit profile, connections,
 * search people, blocked users and notifications. Any other code selects the language handler. The
 * fragment and the clicked View are passed through unchanged.
 */
package com.alrotec.presenter.settings.entry;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment settingsFragment, int i) {
        this.type = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The case numbers are the contract with whoever builds these listeners, so renumbering a
        // case redirects existing clicks.
        switch (this.type) {
            case 0:
                SettingsFragment.onEditProfileClick(this.fragment, view);
                return;
            case 1:
                SettingsFragment.onConnectionsClick(this.fragment, view);
                return;
            case 2:
                SettingsFragment.onSearchPeopleClick(this.fragment, view);
                return;
            case 3:
                SettingsFragment.onBlockedUsersClick(this.fragment, view);
                return;
            case 4:
                SettingsFragment.onNotificationsClick(this.fragment, view);
                return;
            // Codes 5 and above and any negative code reach the language handler.
            default:
                SettingsFragment.onLanguageClick(this.fragment, view);
                return;
        }
    }
}
