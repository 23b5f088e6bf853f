/*
 * Routes a view click on the connections screen to one of two static ConnectionsFragment handlers,
 * chosen by an integer code set at construction. Code 0 selects toolbar navigation, and any other
 * code selects the invite handler.
 */
package com.alrotec.presenter.settings.connections;

import android.view.View;

public final class ConnectionsClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;
    public final ConnectionsFragment fragment;

    public ConnectionsClickListener(ConnectionsFragment connectionsFragment, int i) {
        this.type = i;
        this.fragment = connectionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked View is forwarded as received, so a single listener instance can be shared
        // by several views.
        switch (this.type) {
            case 0:
                ConnectionsFragment.handleToolbarNavigationClick(this.fragment, view);
                return;
            default:
                ConnectionsFragment.handleInviteClick(this.fragment, view);
                return;
        }
    }
}
