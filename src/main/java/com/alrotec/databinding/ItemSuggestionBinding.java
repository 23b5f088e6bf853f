/*
 * Binds the item_suggestion layout, a ConstraintLayout with one ImageView and three TextViews, to
 * typed fields. Callers get an instance from inflate, which creates the view tree and optionally
 * adds it to a parent, or from bind on an existing root. Either way bind does all the lookups, and
 * the instance exposes the children as final fields and the root through getRoot.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSuggestionBinding implements ViewBinding {
    public final ImageView ivItemSuggestion;

    private final ConstraintLayout rootView;

    public final TextView tvItemSuggestionMainTitle;

    public final TextView tvItemSuggestionPlace;

    public final TextView tvItemSuggestionSecondaryTitle;

    private ItemSuggestionBinding(ConstraintLayout rootView, ImageView ivItemSuggestion,
            TextView tvItemSuggestionMainTitle, TextView tvItemSuggestionPlace,
            TextView tvItemSuggestionSecondaryTitle) {
        this.rootView = rootView;
        this.ivItemSuggestion = ivItemSuggestion;
        this.tvItemSuggestionMainTitle = tvItemSuggestionMainTitle;
        this.tvItemSuggestionPlace = tvItemSuggestionPlace;
        this.tvItemSuggestionSecondaryTitle = tvItemSuggestionSecondaryTitle;
    }

    @NonNull
    public static ItemSuggestionBinding bind(@NonNull View rootView) {
        // The image is looked up first and the secondary title last, with id tracking the current
        // step. If both the place and the secondary title are missing, only
        // tv_item_suggestion_place is reported.
        int id = R.id.iv_item_suggestion;
        ImageView ivItemSuggestion = ViewBindings.findChildViewById(rootView, R.id.iv_item_suggestion);
        if (ivItemSuggestion != null) {
            id = R.id.tv_item_suggestion_main_title;
            TextView tvItemSuggestionMainTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_suggestion_main_title);
            if (tvItemSuggestionMainTitle != null) {
                id = R.id.tv_item_suggestion_place;
                TextView tvItemSuggestionPlace = ViewBindings.findChildViewById(rootView, R.id.tv_item_suggestion_place);
                if (tvItemSuggestionPlace != null) {
                    id = R.id.tv_item_suggestion_secondary_title;
                    TextView tvItemSuggestionSecondaryTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_suggestion_secondary_title);
                    if (tvItemSuggestionSecondaryTitle != null) {
                        // All four children exist at this point. Only now is the root cast, so a
                        // root that is not a ConstraintLayout shows up as ClassCastException.
                        return new ItemSuggestionBinding((ConstraintLayout) rootView, ivItemSuggestion, tvItemSuggestionMainTitle, tvItemSuggestionPlace, tvItemSuggestionSecondaryTitle);
                    }
                }
            }
        }
        // The exception names the first absent child, resolved to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_suggestion, parent, false);
        // This runs before bind, so a failed bind leaves the new view inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
