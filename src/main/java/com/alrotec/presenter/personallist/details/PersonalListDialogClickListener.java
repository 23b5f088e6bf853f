/*
 * Passes a dialog button click unchanged to a static handler: mode 0 to the list details fragment,
 * any other mode to the user profile fragment. No receiver is held, so those handlers see only the
 * dialog and the button id.
 */
package com.alrotec.presenter.personallist.details;

import android.content.DialogInterface;

import com.alrotec.presenter.profile.user.UserProfileFragment;

public final class PersonalListDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public PersonalListDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        switch (this.mode) {
            case 0:
                PersonalListDetailsFragment.onDialogClick(dialog, id);
                return;
            default:
                UserProfileFragment.onDialogClick(dialog, id);
        }
    }
}
