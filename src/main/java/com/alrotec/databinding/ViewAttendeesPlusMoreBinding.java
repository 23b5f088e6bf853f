/*
 * Wraps a plus-more view for the attendees list, whose whole layout is one ImageView. bind needs
 * no id lookups and only checks and casts the root, which getRoot returns typed as ImageView.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

public final class ViewAttendeesPlusMoreBinding implements ViewBinding {
    private final ImageView rootView;

    private ViewAttendeesPlusMoreBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root throws a NullPointerException with the message "rootView". A root that is not an
     * ImageView, or a subclass of it, throws ClassCastException at the cast.
     */
    public static ViewAttendeesPlusMoreBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewAttendeesPlusMoreBinding((ImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewAttendeesPlusMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAttendeesPlusMoreBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_attendees_plus_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }
}
