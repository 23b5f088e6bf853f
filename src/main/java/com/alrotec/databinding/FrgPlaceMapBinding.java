/*
 * Gives typed access to the recycler view placesListRv and the ChipFixed update button of a
 * FrameLayout-rooted map layout. bind resolves both, the list first, and builds the binding only
 * if neither is missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.ChipFixed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceMapBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView placesListRv;

    public final ChipFixed updateButton;

    private FrgPlaceMapBinding(FrameLayout rootView, RecyclerView placesListRv,
            ChipFixed updateButton) {
        this.rootView = rootView;
        this.placesListRv = placesListRv;
        this.updateButton = updateButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrgPlaceMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params. Attaching, when asked, happens
     * separately through addView, so parent must not be null then.
     */
    public static FrgPlaceMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_place_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPlaceMapBinding bind(View rootView) {
        int id;
        // If placesListRv is missing, the block exits before update_button is looked up, so the
        // exception reports the list id. id tracks whichever lookup failed.
        missingId: {
            id = R.id.places_list_rv;
            RecyclerView placesListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (placesListRv == null) {
                break missingId;
            }
            id = R.id.update_button;
            ChipFixed updateButton = (ChipFixed) ViewBindings.findChildViewById(rootView, id);
            if (updateButton == null) {
                break missingId;
            }
            // ChipFixed is cast directly, so the view with update_button must be that class or a
            // subclass.
            return new FrgPlaceMapBinding((FrameLayout) rootView, placesListRv, updateButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
