/*
 * Forwards a dialog button click, with the dialog and the button index, to one of two static
 * PersonProfileFragment handlers, chosen by an integer code set at construction. Code 0 goes to
 * the report-person confirmation. Every other code goes to the unblock-person confirmation.
 */
package com.alrotec.presenter.profile.person;

import android.content.DialogInterface;

public final class PersonProfileDialogListener implements DialogInterface.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;
    public final PersonProfileFragment fragment;

    public PersonProfileDialogListener(PersonProfileFragment personProfileFragment, int i) {
        this.type = i;
        this.fragment = personProfileFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is passed through untouched, so each handler decides which button it
        // reacts to.
        switch (this.type) {
            case 0:
                PersonProfileFragment.onReportPersonConfirmed(this.fragment, dialogInterface, i);
                return;
            default:
                PersonProfileFragment.onUnblockPersonConfirmed(this.fragment, dialogInterface, i);
                return;
        }
    }
}
