/*
 * Forwards an editor action to one of four static handlers chosen by the action number and returns
 * that handler's boolean, which TextView reads as whether the action was consumed.
 */
package com.alrotec.presenter.general.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import com.alrotec.presenter.search.SearchFragment;
import com.alrotec.presenter.settings.edit.EditProfileFragment;
import com.alrotec.presenter.settings.edit.phone.EnterPhoneDialog;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {

    public final int action;

    public final Object receiver;

    public EditorActionDispatcher(int action, Object receiver) {
        this.action = action;
        this.receiver = receiver;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int i, final KeyEvent e) {
        // Case 0 targets the SearchView in this package, and any value outside 0 to 2, negatives
        // included, goes to the phone dialog; receiver is cast only here, so a wrong pairing
        // surfaces as ClassCastException on the first keyboard action.
        switch (this.action) {
            case 0:
                return SearchView.callOnEditorAction((SearchView) this.receiver, v, i, e);
            case 1:
                return SearchFragment.handleEditorAction((SearchFragment) this.receiver, v, i, e);
            case 2:
                return EditProfileFragment.handleEditorAction((EditProfileFragment) this.receiver, v, i, e);
            default:
                return EnterPhoneDialog.handleEditorAction((EnterPhoneDialog) this.receiver, v, i, e);
        }
    }

}
