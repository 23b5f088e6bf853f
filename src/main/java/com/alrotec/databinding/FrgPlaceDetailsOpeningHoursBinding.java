/*
 * Holds typed references to the opening-hours label and the working-days list of one inflated
 * layout whose root is a LinearLayout. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up both children and returns an instance only when both are found;
 * otherwise it throws naming the missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceDetailsOpeningHoursBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView openHoursLabel;

    public final RecyclerView placeWorkingDaysRecyclerView;

    private FrgPlaceDetailsOpeningHoursBinding(LinearLayout rootView, TextView openHoursLabel,
            RecyclerView placeWorkingDaysRecyclerView) {
        this.rootView = rootView;
        this.openHoursLabel = openHoursLabel;
        this.placeWorkingDaysRecyclerView = placeWorkingDaysRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrgPlaceDetailsOpeningHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it. Parent
     * is still handed to the inflater with attach false, so it supplies layout params without the
     * view being added twice.
     */
    public static FrgPlaceDetailsOpeningHoursBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_place_details_opening_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPlaceDetailsOpeningHoursBinding bind(View rootView) {
        int id;
        // The labelled block gives every failed lookup one exit, and id keeps the last id tried,
        // so the exception names the first missing view. For example, when the label exists but
        // the list does not, the message names the recycler view id.
        missingId: {
            id = R.id.open_hours_label;
            TextView openHoursLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openHoursLabel == null) {
                break missingId;
            }
            id = R.id.place_working_days_recycler_view;
            RecyclerView placeWorkingDaysRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (placeWorkingDaysRecyclerView == null) {
                break missingId;
            }
            return new FrgPlaceDetailsOpeningHoursBinding((LinearLayout) rootView, openHoursLabel,
                    placeWorkingDaysRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
