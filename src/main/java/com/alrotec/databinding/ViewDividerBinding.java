/*
 * Holds only the root of the divider layout, which exposes no child views by id. Inflation always
 * starts detached, and the view is added to the parent afterwards only when asked; the view is
 * then handed to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrotec.R;

import androidx.viewbinding.ViewBinding;

public final class ViewDividerBinding implements ViewBinding {

    private final View rootView;

    private ViewDividerBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ViewDividerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewDividerBinding(rootView);
    }

    public static ViewDividerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly; the one-argument overload always passes null and false.
     */
    public static ViewDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
