/*
 * Dialog button listener that lets one class serve seven callbacks spread over an activity pair
 * and several fragments. It stores an id and an untyped target; on click it casts the target to
 * the class that id selects and passes the dialog and the pressed button index straight through.
 * Each instance therefore always reaches the same handler.
 */
package com.alrotec.presenter.auth.facebook;

import android.content.DialogInterface;

import com.alrotec.presenter.general.photo.PhotoSelectorActivity;
import com.alrotec.presenter.personlist.PersonListFragment;
import com.alrotec.presenter.photo.list.PhotoGalleryFragment;
import com.alrotec.presenter.places.single.details.claim.ClaimFragment;
import com.alrotec.presenter.profile.person.PersonProfileFragment;
import com.alrotec.presenter.settings.entry.SettingsFragment;

public final class FacebookDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    /**
     * Object because the target may be an activity or any of several fragment classes; its runtime
     * type must match the id or the cast throws ClassCastException.
     */
    public final Object target;

    public FacebookDialogClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int id = this.id;
        Object target = this.target;
        // Ids 0 to 5 each have their own handler; any other value, such as 6 or -1, runs
        // SettingsFragment.onSignInResult.
        switch (id) {
            case 0:
                FacebookSignInActivity.showNoConnectionDialogLambda0((FacebookSignInActivity) target, dialogInterface, i);
                return;
            case 1:
                PhotoSelectorActivity.showNoPhotosPermissionDialogLambda0((PhotoSelectorActivity) target, dialogInterface, i);
                return;
            case 2:
                PersonListFragment.connectToFacebookLambda5((PersonListFragment) target, dialogInterface, i);
                return;
            case 3:
                PhotoGalleryFragment.onViewCreatedLambda10((PhotoGalleryFragment) target, dialogInterface, i);
                return;
            case 4:
                ClaimFragment.onVerifyEmailClickLambda1((ClaimFragment) target, dialogInterface, i);
                return;
            case 5:
                PersonProfileFragment.showBlockConfirmationDialogLambda7((PersonProfileFragment) target, dialogInterface, i);
                return;
            default:
                SettingsFragment.onSignInResult((SettingsFragment) target, dialogInterface, i);
                return;
        }
    }
}
