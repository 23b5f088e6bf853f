/*
 * Wraps the layout_mlb_contained_button layout, whose root is a single MaterialButton. bind checks
 * the root for null and casts it, so the binding just gives typed access to the button through
 * getRoot.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

public final class LayoutMlbContainedButtonBinding implements ViewBinding {
    private final MaterialButton rootView;

    private LayoutMlbContainedButtonBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public MaterialButton getRoot() {
        return rootView;
    }

    public static LayoutMlbContainedButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMlbContainedButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mlb_contained_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMlbContainedButtonBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root passed in is not a MaterialButton; the null check
        // above runs first, so a null root gives a NullPointerException instead.
        return new LayoutMlbContainedButtonBinding((MaterialButton) rootView);
    }
}
