package com.alrotec.presenter.profile.person;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

/**
 * Dispatches each observed value, cast to VMResourceState, to one of five static
 * PersonProfileFragment result handlers, chosen by an integer code fixed at construction. Codes 0
 * to 3 select, in order, the person-state, unblock, cancel-follow-request and report handlers. Any
 * other code selects the request-to-follow handler.
 */
public final class PersonProfileObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final PersonProfileFragment fragment;

    public PersonProfileObserver(PersonProfileFragment personProfileFragment, int i) {
        this.type = i;
        this.fragment = personProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each branch casts the value to VMResourceState, so a value of any other type throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                PersonProfileFragment.handlePersonStateChanged(this.fragment, (VMResourceState) obj);
                return;
            case 1:
                PersonProfileFragment.handleUnblockPersonResult(this.fragment, (VMResourceState) obj);
                return;
            case 2:
                PersonProfileFragment.handleCancelFollowingRequestResult(this.fragment, (VMResourceState) obj);
                return;
            case 3:
                PersonProfileFragment.handleReportPersonResult(this.fragment, (VMResourceState) obj);
                return;
            // Reached by codes 4 and above and by every negative code.
            default:
                PersonProfileFragment.handleRequestToFollowResult(this.fragment, (VMResourceState) obj);
                return;
        }
    }
}
