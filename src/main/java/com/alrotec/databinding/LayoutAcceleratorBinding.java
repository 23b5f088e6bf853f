/*
 * Binds the layout_accelerator layout, whose root is a FrameLayout holding a text view for an
 * accelerator name. inflate hands the inflated root to bind, which checks that the name view
 * exists before building the instance.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutAcceleratorBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object as the root, since bind assigns the root view itself
     * to this field instead of looking up a child.
     */
    public final FrameLayout mainContainer;

    public final AppCompatTextView tvAcceleratorName;

    private LayoutAcceleratorBinding(FrameLayout rootView, FrameLayout mainContainer,
            AppCompatTextView tvAcceleratorName) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.tvAcceleratorName = tvAcceleratorName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutAcceleratorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutAcceleratorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_accelerator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutAcceleratorBinding bind(View rootView) {
        int id;
        missingId: {
            // The root serves as the main container, so no lookup or null check is done for it;
            // only the text view below can trigger the missing-ID exception.
            FrameLayout mainContainer = (FrameLayout) rootView;

            id = R.id.tv_accelerator_name;
            AppCompatTextView tvAcceleratorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAcceleratorName == null) {
                break missingId;
            }

            return new LayoutAcceleratorBinding((FrameLayout) rootView, mainContainer,
                    tvAcceleratorName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
