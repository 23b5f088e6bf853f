/*
 * Wraps an attendee view whose whole layout is a single CircleImageView from the circleimageview
 * library. bind only checks and casts the root, and getRoot returns it with that type, so callers
 * can set the image without casting.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAttendeesAttendeeBinding implements ViewBinding {
    private final CircleImageView rootView;

    private ViewAttendeesAttendeeBinding(CircleImageView rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root fails with a NullPointerException with the message "rootView". A root of any
     * other type than CircleImageView fails at the cast with ClassCastException.
     */
    public static ViewAttendeesAttendeeBinding bind(View rootView) {
        if (rootView != null) {
            return new ViewAttendeesAttendeeBinding((CircleImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewAttendeesAttendeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAttendeesAttendeeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_attendees_attendee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CircleImageView getRoot() {
        return rootView;
    }
}
