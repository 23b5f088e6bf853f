/*
 * Routes a view click on the edit-profile screen to one of two static EditProfileFragment
 * handlers, chosen by an integer code set at construction. Code 0 selects the back-button handler,
 * and every other code selects the save handler.
 */
package com.alrotec.presenter.settings.edit;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {

    // Selects which fragment handler the click is forwarded to.
    public final int type;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment editProfileFragment, int i) {
        this.type = i;
        this.fragment = editProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero code, negative ones included, reaches the save branch.
        switch (this.type) {
            case 0:
                EditProfileFragment.onBackButtonClick(this.fragment, view);
                return;
            default:
                EditProfileFragment.onSaveButtonClick2(this.fragment, view);
                return;
        }
    }
}
