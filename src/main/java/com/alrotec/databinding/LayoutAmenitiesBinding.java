/*
 * Binds the layout_amenities layout, a LinearLayout root holding a GridLayout container. inflate
 * passes the inflated root to bind, which requires the grid to exist before creating the instance.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAmenitiesBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Non-null in every instance, since bind throws before construction when the grid is missing;
     * the cast in bind also requires it to be the androidx GridLayout, not the framework one.
     */
    public final GridLayout amenitiesContainer;

    private LayoutAmenitiesBinding(LinearLayout rootView, GridLayout amenitiesContainer) {
        this.rootView = rootView;
        this.amenitiesContainer = amenitiesContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutAmenitiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAmenitiesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_amenities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAmenitiesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amenities_container;
            GridLayout amenitiesContainer = (GridLayout) ViewBindings.findChildViewById(rootView, id);
            if (amenitiesContainer == null) {
                break missingId;
            }

            return new LayoutAmenitiesBinding((LinearLayout) rootView, amenitiesContainer);
        }
        // Reached only when amenities_container was not found, so the message always names that
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
