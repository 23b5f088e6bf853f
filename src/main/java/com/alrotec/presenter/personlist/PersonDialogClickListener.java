/*
 * Binds a fragment and a Person to a dialog button listener, so each click reaches the handler
 * with the same person that was captured when the listener was built. Mode 0 calls
 * onPersonDialogClick and any other mode calls the alternate handler; both are static on
 * PersonListFragment and also receive the dialog and the button id.
 */
package com.alrotec.presenter.personlist;

import android.content.DialogInterface;

import com.alrotec.domain.person.model.Person;

public final class PersonDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final PersonListFragment fragment;

    public final Person person;

    public PersonDialogClickListener(PersonListFragment fragment, Person person, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.person = person;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        switch (this.mode) {
            case 0:
                PersonListFragment.onPersonDialogClick(this.fragment, this.person, dialog, id);
                return;
            default:
                PersonListFragment.onPersonDialogAlternateClick(this.fragment, this.person, dialog, id);
        }
    }
}
