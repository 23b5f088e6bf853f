/*
 * Dialog button listener that serves eight handlers across an activity and several fragments. It
 * stores an id and an untyped target; on click it casts the target to the class the id names and
 * passes the dialog and pressed button index through unchanged.
 */
package com.alrotec.presenter.event.details;

import android.content.DialogInterface;

import com.alrotec.presenter.general.WafyFragment;
import com.alrotec.presenter.general.photo.PhotoSelectorActivity;
import com.alrotec.presenter.personallist.details.PersonalListDetailsFragment;
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment;
import com.alrotec.presenter.places.single.details.claim.ClaimFragment;
import com.alrotec.presenter.settings.entry.SettingsFragment;
import com.alrotec.presenter.tips.post.PostTipFragment;

public final class EventDetailsDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    /**
     * Object so one class can hold PhotoSelectorActivity as well as fragments; its runtime class
     * must match the id or the cast throws ClassCastException.
     */
    public final Object target;

    public EventDetailsDialogClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int id = this.id;
        switch (id) {
            case 0:
                EventDetailsFragment.handleActivityResultLambda32((EventDetailsFragment) this.target, dialogInterface, i);
                return;
            case 1:
                // This cast is to the base WafyFragment, so any subclass of it is accepted as the
                // target for id 1.
                WafyFragment.showLoginDialogLambda1((WafyFragment) this.target, dialogInterface, i);
                return;
            case 2:
                PhotoSelectorActivity.showNoPhotosPermissionDialogLambda1((PhotoSelectorActivity) this.target, dialogInterface, i);
                return;
            case 3:
                PersonalListDetailsFragment.onViewCreatedLambda2((PersonalListDetailsFragment) this.target, dialogInterface, i);
                return;
            case 4:
                PlaceDetailsFragment.onRatePlaceLambda23((PlaceDetailsFragment) this.target, dialogInterface, i);
                return;
            case 5:
                ClaimFragment.onVerifyEmailClickLambda2((ClaimFragment) this.target, dialogInterface, i);
                return;
            case 6:
                SettingsFragment.showCancelDialogLambda1((SettingsFragment) this.target, dialogInterface, i);
                return;
            // Ids 7 and above, and any negative id, reach
            // PostTipFragment.showPostedTipDialogLambda30.
            default:
                PostTipFragment.showPostedTipDialogLambda30((PostTipFragment) this.target, dialogInterface, i);
                return;
        }
    }
}
