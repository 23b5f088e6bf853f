/*
 * Forwards a dialog button click to one of two static SearchPersonFragment confirmations, together
 * with the Person captured at construction, the dialog and the button index. Code 0 confirms a
 * follow request. Any other code confirms an unblock.
 */
package com.alrotec.presenter.settings.search;

import android.content.DialogInterface;

import com.alrotec.domain.person.model.Person;

public final class SearchPersonDialogListener implements DialogInterface.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;
    public final SearchPersonFragment fragment;
    public final Person person;

    /**
     * The Person is fixed for this listener's lifetime, so each dialog shown for a different
     * person needs its own instance.
     */
    public SearchPersonDialogListener(SearchPersonFragment searchPersonFragment, Person person, int i) {
        this.type = i;
        this.fragment = searchPersonFragment;
        this.person = person;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The button index is passed through untouched, leaving the choice of button to the
        // handler.
        switch (this.type) {
            case 0:
                SearchPersonFragment.confirmRequestFollowing(this.fragment, this.person, dialogInterface, i);
                return;
            default:
                SearchPersonFragment.confirmUnblockPerson(this.fragment, this.person, dialogInterface, i);
                return;
        }
    }
}
