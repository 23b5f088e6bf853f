/*
 * Click listener that keeps a CreateAccountFragment and an id fixed at construction, and on each
 * click hands the clicked view to one of two static handlers of that fragment.
 */
package com.alrotec.presenter.auth.create;

import android.view.View;

public final class CreateAccountClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final CreateAccountFragment fragment;

    public CreateAccountClickListener(CreateAccountFragment createAccountFragment, int i) {
        this.id = i;
        this.fragment = createAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        CreateAccountFragment createAccountFragment = this.fragment;
        // Only 0 selects onViewCreatedLambda2; every other id, such as 1 or -3, falls to
        // onViewCreatedLambda0.
        switch (i) {
            case 0:
                CreateAccountFragment.onViewCreatedLambda2(createAccountFragment, view);
                return;
            default:
                CreateAccountFragment.onViewCreatedLambda0(createAccountFragment, view);
                return;
        }
    }
}
