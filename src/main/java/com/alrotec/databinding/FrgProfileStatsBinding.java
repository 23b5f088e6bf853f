/*
 * Binds a ConstraintLayout-rooted profile statistics layout: a Barrier plus five stat pairs, each
 * a count TextView and an ImageView, for check-ins, followers, following, photos and reviews. bind
 * resolves all eleven children in a fixed order and builds the binding only if every one exists.
 * Fields are final and set once, so callers read each stat through the same view for the binding's
 * life.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgProfileStatsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Barrier is a ConstraintLayout helper. It is bound like any other child and must be present,
     * or bind fails.
     */
    public final Barrier barrier;

    /**
     * Each count field pairs with the ImageView declared after it, and the two share a prefix in
     * their ids.
     */
    public final TextView checkInsCountTv;

    public final ImageView checkInsImageView;

    public final TextView followersCountTv;

    public final ImageView followersImageView;

    public final TextView followingCountTv;

    public final ImageView followingImageView;

    public final TextView photosCountTv;

    public final ImageView photosImageView;

    public final TextView reviewsCountTv;

    public final ImageView reviewsImageView;

    /**
     * Parameters follow the same order as the lookups in bind. Several share a type, so swapping
     * two of them would still compile but cross-wire the fields.
     */
    private FrgProfileStatsBinding(ConstraintLayout rootView, Barrier barrier,
            TextView checkInsCountTv, ImageView checkInsImageView, TextView followersCountTv,
            ImageView followersImageView, TextView followingCountTv, ImageView followingImageView,
            TextView photosCountTv, ImageView photosImageView, TextView reviewsCountTv,
            ImageView reviewsImageView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.checkInsCountTv = checkInsCountTv;
        this.checkInsImageView = checkInsImageView;
        this.followersCountTv = followersCountTv;
        this.followersImageView = followersImageView;
        this.followingCountTv = followingCountTv;
        this.followingImageView = followingImageView;
        this.photosCountTv = photosCountTv;
        this.photosImageView = photosImageView;
        this.reviewsCountTv = reviewsCountTv;
        this.reviewsImageView = reviewsImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FrgProfileStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true; otherwise it is used only so the
     * inflater can create the root's layout params.
     */
    public static FrgProfileStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_profile_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgProfileStatsBinding bind(View rootView) {
        int id;
        // Eleven lookups run in declaration order, barrier first, and each reassigns id before
        // searching, so a failed lookup is named in the message. Example: if barrier and the
        // check-ins pair are found but followers_count_tv is absent, the message gives that id and
        // the remaining seven lookups are skipped.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = R.id.check_ins_count_tv;
            TextView checkInsCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkInsCountTv == null) {
                break missingId;
            }
            id = R.id.check_ins_image_view;
            ImageView checkInsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkInsImageView == null) {
                break missingId;
            }
            id = R.id.followers_count_tv;
            TextView followersCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followersCountTv == null) {
                break missingId;
            }
            id = R.id.followers_image_view;
            ImageView followersImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (followersImageView == null) {
                break missingId;
            }
            id = R.id.following_count_tv;
            TextView followingCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followingCountTv == null) {
                break missingId;
            }
            id = R.id.following_image_view;
            ImageView followingImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (followingImageView == null) {
                break missingId;
            }
            id = R.id.photos_count_tv;
            TextView photosCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (photosCountTv == null) {
                break missingId;
            }
            id = R.id.photos_image_view;
            ImageView photosImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (photosImageView == null) {
                break missingId;
            }
            id = R.id.reviews_count_tv;
            TextView reviewsCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewsCountTv == null) {
                break missingId;
            }
            // Last lookup. Passing it means all eleven were found, so the constructor receives
            // only non-null views.
            id = R.id.reviews_image_view;
            ImageView reviewsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reviewsImageView == null) {
                break missingId;
            }
            // Casting rootView to ConstraintLayout throws ClassCastException if the layout root is
            // a different view type.
            return new FrgProfileStatsBinding((ConstraintLayout) rootView, barrier, checkInsCountTv, checkInsImageView, followersCountTv, followersImageView, followingCountTv, followingImageView, photosCountTv, photosImageView, reviewsCountTv, reviewsImageView);
        }
        // Here id is the failed lookup's id, never one that succeeded, because every assignment
        // comes before its null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
