/*
 * Keyboard editor-action listener shared by the create-account, forgot-password and sign-in
 * fragments; the id picks which fragment class handles the event, and that handler's boolean, true
 * when it consumed the action, is returned as is.
 */
package com.alrotec.presenter.auth.create;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alrotec.presenter.auth.forgot.ForgotPasswordFragment;
import com.alrotec.presenter.auth.signin.SignInFragment;

public final class CreateAccountEditorActionListener implements TextView.OnEditorActionListener {

    // Selects which handler this listener forwards to.
    public final int id;
    /**
     * Typed as plain Fragment so one class can hold any of the three fragments; its runtime class
     * must fit the id or the cast below throws ClassCastException.
     */
    public final Fragment fragment;

    public CreateAccountEditorActionListener(Fragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int id = this.id;
        Fragment fragment = this.fragment;
        // Ids other than 0 and 1, for example 2, all go to SignInFragment.
        switch (id) {
            case 0:
                return CreateAccountFragment.onViewCreatedLambda1((CreateAccountFragment) fragment, textView, i, keyEvent);
            case 1:
                return ForgotPasswordFragment.onViewCreatedLambda1((ForgotPasswordFragment) fragment, textView, i, keyEvent);
            default:
                return SignInFragment.onViewCreatedLambda1((SignInFragment) fragment, textView, i, keyEvent);
        }
    }
}
