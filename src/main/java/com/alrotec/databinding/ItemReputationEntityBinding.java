/*
 * Holds typed references to the four children of the ConstraintLayout-rooted
 * item_reputation_entity layout, which are three TextViews and one ImageView. Both inflate
 * overloads end in bind, which finds each child once and stores it in a final field. getRoot
 * returns the ConstraintLayout the children were found under, and once an instance exists every
 * field is non-null.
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

public final class ItemReputationEntityBinding implements ViewBinding {
    public final TextView reputationEntityCount;

    public final ImageView reputationEntityIcon;

    public final TextView reputationEntityName;

    public final TextView reputationEntityPoints;

    private final ConstraintLayout rootView;

    private ItemReputationEntityBinding(ConstraintLayout rootView, TextView reputationEntityCount,
            ImageView reputationEntityIcon, TextView reputationEntityName, TextView reputationEntityPoints) {
        this.rootView = rootView;
        this.reputationEntityCount = reputationEntityCount;
        this.reputationEntityIcon = reputationEntityIcon;
        this.reputationEntityName = reputationEntityName;
        this.reputationEntityPoints = reputationEntityPoints;
    }

    @NonNull
    public static ItemReputationEntityBinding bind(@NonNull View rootView) {
        // Lookups run in the order count, icon, name, points, and id is updated before each one.
        // If the icon is missing, the exception names reputation_entity_icon, and name and points
        // are never searched.
        int id = R.id.reputation_entity_count;
        TextView reputationEntityCount = ViewBindings.findChildViewById(rootView, R.id.reputation_entity_count);
        if (reputationEntityCount != null) {
            id = R.id.reputation_entity_icon;
            ImageView reputationEntityIcon = ViewBindings.findChildViewById(rootView, R.id.reputation_entity_icon);
            if (reputationEntityIcon != null) {
                id = R.id.reputation_entity_name;
                TextView reputationEntityName = ViewBindings.findChildViewById(rootView, R.id.reputation_entity_name);
                if (reputationEntityName != null) {
                    id = R.id.reputation_entity_points;
                    TextView reputationEntityPoints = ViewBindings.findChildViewById(rootView, R.id.reputation_entity_points);
                    if (reputationEntityPoints != null) {
                        // The root must be a ConstraintLayout or a subclass of it. Otherwise this
                        // throws ClassCastException even though all four children were found.
                        return new ItemReputationEntityBinding((ConstraintLayout) rootView, reputationEntityCount, reputationEntityIcon, reputationEntityName, reputationEntityPoints);
                    }
                }
            }
        }
        // This is the shared failure exit for every missing child, and the message carries the
        // resource name of the id assigned last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemReputationEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReputationEntityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, the view is added to parent before bind runs, so a failing
        // bind leaves it attached. A null parent in that case throws at addView.
        View root = inflater.inflate(R.layout.item_reputation_entity, parent, false);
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
