/*
 * Gives typed access to five MaterialButtons in the person-action list layout: follow,
 * request-following, request-pending, unblock and unfollow. inflate attaches the layout's views to
 * a required parent and then calls bind on that parent, which becomes the root. bind searches the
 * parent's children for each button id in turn and builds the holder only when all five are
 * present. Otherwise it throws a NullPointerException that names the missing id.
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

public final class ViewPersonActionListBinding implements ViewBinding {

    public final MaterialButton personsActionFollowBtn;
    public final MaterialButton personsActionRequestFollowingBtn;
    public final MaterialButton personsActionRequestPendingBtn;
    public final MaterialButton personsActionUnblockBtn;
    public final MaterialButton personsActionUnfollowBtn;
    /**
     * This root is the parent given to inflate, or the view given to bind, not one of the buttons.
     */
    private final View rootView;

    private ViewPersonActionListBinding(View rootView, MaterialButton personsActionFollowBtn, MaterialButton personsActionRequestFollowingBtn, MaterialButton personsActionRequestPendingBtn, MaterialButton personsActionUnblockBtn, MaterialButton personsActionUnfollowBtn) {
        this.rootView = rootView;
        this.personsActionFollowBtn = personsActionFollowBtn;
        this.personsActionRequestFollowingBtn = personsActionRequestFollowingBtn;
        this.personsActionRequestPendingBtn = personsActionRequestPendingBtn;
        this.personsActionUnblockBtn = personsActionUnblockBtn;
        this.personsActionUnfollowBtn = personsActionUnfollowBtn;
    }

    /**
     * The lookups run in the order follow, request-following, request-pending, unblock, unfollow.
     * A miss at any step skips every later lookup, so only one absent button is ever reported,
     * even when several are missing.
     */
    public static ViewPersonActionListBinding bind(View rootView) {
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
                            return new ViewPersonActionListBinding(rootView, personsActionFollowBtn, personsActionRequestFollowingBtn, personsActionRequestPendingBtn, personsActionUnblockBtn, personsActionUnfollowBtn);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into a readable name such as
        // "com.alrotec:id/persons_action_unfollow_btn" for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The two-argument inflate attaches the layout to parent, which is why a null parent is
     * refused before inflating. Binding the parent afterwards finds the buttons that were just
     * added.
     */
    public static ViewPersonActionListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_person_action_list, parent);
        return ViewPersonActionListBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
