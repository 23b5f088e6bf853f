/*
 * Binds the five person-action buttons of the profile layout. They use the same ids as the list
 * variant, but come from their own layout resource. inflate attaches that layout to a required
 * parent and then binds the parent, making it the root. bind looks the buttons up one by one and
 * returns a holder only when every one is found. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewPersonActionProfileBinding implements ViewBinding {

    public final MaterialButton personsActionFollowBtn;
    public final MaterialButton personsActionRequestFollowingBtn;
    public final MaterialButton personsActionRequestPendingBtn;
    public final MaterialButton personsActionUnblockBtn;
    public final MaterialButton personsActionUnfollowBtn;
    /**
     * Holds the view that was searched: the parent passed to inflate, or the argument passed to
     * bind.
     */
    private final View rootView;

    private ViewPersonActionProfileBinding(View rootView, MaterialButton personsActionFollowBtn, MaterialButton personsActionRequestFollowingBtn, MaterialButton personsActionRequestPendingBtn, MaterialButton personsActionUnblockBtn, MaterialButton personsActionUnfollowBtn) {
        this.rootView = rootView;
        this.personsActionFollowBtn = personsActionFollowBtn;
        this.personsActionRequestFollowingBtn = personsActionRequestFollowingBtn;
        this.personsActionRequestPendingBtn = personsActionRequestPendingBtn;
        this.personsActionUnblockBtn = personsActionUnblockBtn;
        this.personsActionUnfollowBtn = personsActionUnfollowBtn;
    }

    /**
     * Follows the same fixed order as the list binding: follow first, unfollow last. id is updated
     * before each lookup so that, after any miss, it identifies exactly the button that failed.
     */
    public static ViewPersonActionProfileBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.persons_action_follow_btn;
        MaterialButton personsActionFollowBtn = ViewBindings.findChildViewById(rootView, id);
        if (personsActionFollowBtn != null) {
            id = R.id.persons_action_request_following_btn;
            MaterialButton personsActionRequestFollowingBtn = ViewBindings.findChildViewById(rootView, id);
            if (personsActionRequestFollowingBtn != null) {
                id = R.id.persons_action_request_pending_btn;
                MaterialButton personsActionRequestPendingBtn = ViewBindings.findChildViewById(rootView, id);
                if (personsActionRequestPendingBtn != null) {
                    id = R.id.persons_action_unblock_btn;
                    MaterialButton personsActionUnblockBtn = ViewBindings.findChildViewById(rootView, id);
                    if (personsActionUnblockBtn != null) {
                        id = R.id.persons_action_unfollow_btn;
                        MaterialButton personsActionUnfollowBtn = ViewBindings.findChildViewById(rootView, id);
                        if (personsActionUnfollowBtn != null) {
                            return new ViewPersonActionProfileBinding(rootView, personsActionFollowBtn, personsActionRequestFollowingBtn, personsActionRequestPendingBtn, personsActionUnblockBtn, personsActionUnfollowBtn);
                        }
                    }
                }
            }
        }
        // The failure message carries the full resource name, for example
        // "com.alrotec:id/persons_action_unblock_btn", so the missing button can be traced to
        // the layout.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected because the layout's views must be attached to it for the later
     * search of its children to find anything.
     */
    public static ViewPersonActionProfileBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_person_action_profile, parent);
        return ViewPersonActionProfileBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
