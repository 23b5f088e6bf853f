/*
 * Wraps an amenity view whose whole layout is a single TextView. bind has no children to look up,
 * so it only checks the root before casting it, and getRoot returns it typed as TextView.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

public final class ViewAmenityBinding implements ViewBinding {
    private final TextView rootView;

    private ViewAmenityBinding(TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * The null check comes first, so a null root fails with the message "rootView" rather than a
     * ClassCastException. Any root that is not a TextView still fails at the cast.
     */
    public static ViewAmenityBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewAmenityBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewAmenityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAmenityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_amenity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
