/*
 * Wraps a layout whose root is itself a single TextView and that has no child views to look up.
 * bind only checks the root, and getRoot returns it typed as TextView.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

public final class LayoutTagsPlusMoreBinding implements ViewBinding {
    private final TextView rootView;

    private LayoutTagsPlusMoreBinding(TextView rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root gives a NullPointerException with the message "rootView", and a root that is not
     * a TextView gives ClassCastException. A bound view is passed in directly and never searched
     * for by id.
     */
    public static LayoutTagsPlusMoreBinding bind(View rootView) {
        if (rootView != null) {
            return new LayoutTagsPlusMoreBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static LayoutTagsPlusMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTagsPlusMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tags_plus_more, parent, false);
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
