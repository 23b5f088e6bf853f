/*
 * Dialog button listener bound to one FacebookSignInActivity; the id given at construction decides
 * which of three static dialog handlers on that activity receives the dialog and the pressed
 * button index.
 */
package com.alrotec.presenter.auth.facebook;

import android.content.DialogInterface;

public final class FacebookSignInClickListener implements DialogInterface.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final FacebookSignInActivity activity;

    public FacebookSignInClickListener(FacebookSignInActivity facebookSignInActivity, int i) {
        this.id = i;
        this.activity = facebookSignInActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int id = this.id;
        FacebookSignInActivity facebookSignInActivity = this.activity;
        // 0 reaches the custom-error handler, 1 the wrong-account handler, and any other id, such
        // as 2, showNoConnectionDialogLambda1.
        switch (id) {
            case 0:
                FacebookSignInActivity.showCustomErrorDialogLambda2(facebookSignInActivity, dialogInterface, i);
                return;
            case 1:
                FacebookSignInActivity.showWrongAccountErrorDialogLambda0(facebookSignInActivity, dialogInterface, i);
                return;
            default:
                FacebookSignInActivity.showNoConnectionDialogLambda1(facebookSignInActivity, dialogInterface, i);
                return;
        }
    }
}
