/*
 * Click listener holding a SignInFragment and a fixed id; each click sends the view to one of two
 * static handlers on that fragment.
 */
package com.alrotec.presenter.auth.signin;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int i) {
        this.id = i;
        this.fragment = signInFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        SignInFragment signInFragment = this.fragment;
        // 0 selects onViewCreatedLambda3; any other id, such as 1, selects onViewCreatedLambda5.
        switch (i) {
            case 0:
                SignInFragment.onViewCreatedLambda3(signInFragment, view);
                return;
            default:
                SignInFragment.onViewCreatedLambda5(signInFragment, view);
                return;
        }
    }
}
