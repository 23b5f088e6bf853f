/*
 * Dispatches each observed value, cast to VMResourceState, to one of three static
 * PersonProfileFragment handlers, chosen by an integer code set at construction. Code 0 selects
 * the unfollow result handler and code 1 the follow result handler. Any other code selects the
 * block result handler.
 */
package com.alrotec.presenter.profile.person;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class PersonProfileStateObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final PersonProfileFragment fragment;

    public PersonProfileStateObserver(PersonProfileFragment personProfileFragment, int i) {
        this.type = i;
        this.fragment = personProfileFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                PersonProfileFragment.handleUnfollowPersonResult(this.fragment, (VMResourceState) obj);
                return;
            case 1:
                PersonProfileFragment.handleFollowPersonResult(this.fragment, (VMResourceState) obj);
                return;
            // Reached by every code other than 0 and 1, negative codes included.
            default:
                PersonProfileFragment.handleBlockPersonResult(this.fragment, (VMResourceState) obj);
                return;
        }
    }
}
