/*
 * Hands each observed value, cast to VMResourceState, to one of two static PersonListFragment
 * methods with the stored fragment; kind 0 picks handleResourceState, any other kind
 * renderResourceState.
 */
package com.alrotec.presenter.personlist;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class PersonListResourceObserver implements Observer {

    public final int kind;

    public final PersonListFragment fragment;

    public PersonListResourceObserver(PersonListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object p) {
        switch (this.kind) {
            case 0:
                // The cast runs on every emission, so a value of another type throws
                // ClassCastException, while null passes the cast.
                PersonListFragment.handleResourceState(this.fragment, (VMResourceState) p);
                return;
            default:
                PersonListFragment.renderResourceState(this.fragment, (VMResourceState) p);
        }
    }
}
