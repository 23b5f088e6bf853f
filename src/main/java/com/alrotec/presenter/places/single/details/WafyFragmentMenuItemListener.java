/*
 * Toolbar menu-item listener shared by two fragments: the mode decides both which static handler
 * runs and which concrete type the stored WafyFragment is cast to.
 */
package com.alrotec.presenter.places.single.details;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.alrotec.presenter.general.WafyFragment;
import com.alrotec.presenter.profile.user.UserProfileFragment;

public final class WafyFragmentMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final int mode;
    public final WafyFragment fragment;

    public WafyFragmentMenuItemListener(WafyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem p) {
        // The handler's boolean goes back to the Toolbar as whether the click was handled; mode 0
        // needs a PlaceDetailsFragment and any other mode a UserProfileFragment, otherwise the
        // cast throws.
        switch (mode) {
            case 0:
                return PlaceDetailsFragment.onToolbarMenuItemClick((PlaceDetailsFragment) fragment, p);
            default:
                return UserProfileFragment.handleMenuItemClick((UserProfileFragment) fragment, p);
        }
    }
}
