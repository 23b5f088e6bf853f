/*
 * Binds the layout_address layout, a ConstraintLayout with an address label and text, call and
 * directions buttons, a static map image and a plain view marking the end of a section. inflate
 * builds the tree and passes its root to bind, which finds the six children in a fixed order and
 * stops at the first one missing, throwing an exception that names its ID. Only bind calls the
 * private constructor, so every public field of a built instance is non-null.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView addressLabel;

    public final TextView addressTv;

    public final MaterialButton callBtn;

    public final MaterialButton directionsBtn;

    /**
     * Typed as plain View, so the layout may give this ID to any kind of view without a cast
     * failing in bind.
     */
    public final View endOfWhereSection;

    public final ImageView staticMapIv;

    private LayoutAddressBinding(ConstraintLayout rootView, TextView addressLabel, TextView addressTv,
            MaterialButton callBtn, MaterialButton directionsBtn, View endOfWhereSection,
            ImageView staticMapIv) {
        this.rootView = rootView;
        this.addressLabel = addressLabel;
        this.addressTv = addressTv;
        this.callBtn = callBtn;
        this.directionsBtn = directionsBtn;
        this.endOfWhereSection = endOfWhereSection;
        this.staticMapIv = staticMapIv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachment off; a true attachToParent then needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.layout_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAddressBinding bind(View rootView) {
        int id;
        // The lookup order decides which ID the exception names when several are missing:
        // address_label is reported before address_tv, and so on down to static_map_iv.
        missingId: {
            id = R.id.address_label;
            TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.address_tv;
            TextView addressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.call_btn;
            MaterialButton callBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (callBtn == null) {
                break missingId;
            }

            id = R.id.directions_btn;
            MaterialButton directionsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (directionsBtn == null) {
                break missingId;
            }

            id = R.id.end_of_where_section;
            View endOfWhereSection = ViewBindings.findChildViewById(rootView, id);
            if (endOfWhereSection == null) {
                break missingId;
            }

            id = R.id.static_map_iv;
            ImageView staticMapIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (staticMapIv == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout fails with a ClassCastException if the layout's
            // root is of another type.
            return new LayoutAddressBinding((ConstraintLayout) rootView, addressLabel, addressTv,
                    callBtn, directionsBtn, endOfWhereSection, staticMapIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
