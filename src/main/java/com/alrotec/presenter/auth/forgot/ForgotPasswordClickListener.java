/*
 * Click listener holding a ForgotPasswordFragment and a fixed id; each click passes the view to
 * one of two static handlers on that fragment.
 */
package com.alrotec.presenter.auth.forgot;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.id = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        // Only 0 selects onViewCreatedLambda3; all other ids, including negatives, end up in
        // onViewCreatedLambda5.
        switch (i) {
            case 0:
                ForgotPasswordFragment.onViewCreatedLambda3(forgotPasswordFragment, view);
                return;
            default:
                ForgotPasswordFragment.onViewCreatedLambda5(forgotPasswordFragment, view);
                return;
        }
    }
}
