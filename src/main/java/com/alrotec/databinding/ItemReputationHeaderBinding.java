/*
 * Exposes five typed children of the CardView-rooted item_reputation_header layout: a ChipFixed, a
 * ProgressBar and three TextViews. bind is the only place the children are resolved. Both inflate
 * overloads inflate the layout and delegate to bind, and getRoot hands back the CardView. The
 * fields are final and set only by the private constructor, so an instance cannot exist with a
 * missing child.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.ChipFixed;

import androidx.viewbinding.ViewBindings;

public final class ItemReputationHeaderBinding implements ViewBinding {
    public final ChipFixed reputationBadgeChip;

    public final TextView reputationLevel;

    public final TextView reputationPoints;

    public final ProgressBar reputationProgressBar;

    public final TextView reputationProgressText;

    private final CardView rootView;

    private ItemReputationHeaderBinding(CardView rootView, ChipFixed reputationBadgeChip, TextView reputationLevel,
            TextView reputationPoints, ProgressBar reputationProgressBar, TextView reputationProgressText) {
        this.rootView = rootView;
        this.reputationBadgeChip = reputationBadgeChip;
        this.reputationLevel = reputationLevel;
        this.reputationPoints = reputationPoints;
        this.reputationProgressBar = reputationProgressBar;
        this.reputationProgressText = reputationProgressText;
    }

    @NonNull
    public static ItemReputationHeaderBinding bind(@NonNull View rootView) {
        // The five lookups are nested in the order chip, level, points, progress bar, progress
        // text, and id is advanced just before each. If only the progress bar is absent, the
        // message names reputation_progress_bar.
        int id = R.id.reputation_badge_chip;
        ChipFixed reputationBadgeChip = ViewBindings.findChildViewById(rootView, R.id.reputation_badge_chip);
        if (reputationBadgeChip != null) {
            id = R.id.reputation_level;
            TextView reputationLevel = ViewBindings.findChildViewById(rootView, R.id.reputation_level);
            if (reputationLevel != null) {
                id = R.id.reputation_points;
                TextView reputationPoints = ViewBindings.findChildViewById(rootView, R.id.reputation_points);
                if (reputationPoints != null) {
                    id = R.id.reputation_progress_bar;
                    // The found view is not checked for its class before assignment, so a view
                    // with this id but of another type throws ClassCastException here instead of
                    // reaching the missing-view message.
                    ProgressBar reputationProgressBar = ViewBindings.findChildViewById(rootView, R.id.reputation_progress_bar);
                    if (reputationProgressBar != null) {
                        id = R.id.reputation_progress_text;
                        TextView reputationProgressText = ViewBindings.findChildViewById(rootView, R.id.reputation_progress_text);
                        if (reputationProgressText != null) {
                            // The root cast runs last and requires a CardView at the top of the
                            // layout.
                            return new ItemReputationHeaderBinding((CardView) rootView, reputationBadgeChip, reputationLevel, reputationPoints, reputationProgressBar, reputationProgressText);
                        }
                    }
                }
            }
        }
        // The message names the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReputationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root's layout_ attributes from the XML are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReputationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reputation_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
