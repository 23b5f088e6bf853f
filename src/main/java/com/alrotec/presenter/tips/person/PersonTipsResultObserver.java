/*
 * Forwards each LiveData value to one of two PersonTipsFragment handlers, picked by an action code
 * fixed at construction, and casts the value to VMResourceState.
 */
package com.alrotec.presenter.tips.person;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class PersonTipsResultObserver implements Observer {

    public final int action;
    public final PersonTipsFragment fragment;

    public PersonTipsResultObserver(PersonTipsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 handles the report-spam result, and every other code handles the delete result.
        switch (action) {
        case 0: PersonTipsFragment.handleReportSpamResult(fragment, (VMResourceState) obj); break;
        default: PersonTipsFragment.handleDeleteResult(fragment, (VMResourceState) obj); break;
        }
    }
}
