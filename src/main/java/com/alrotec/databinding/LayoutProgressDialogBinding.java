/*
 * Wraps the progress-dialog layout, a LinearLayout root holding one ProgressBar. Both inflate
 * overloads end in bind, which requires the progress view and exposes it next to the root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProgressDialogBinding implements ViewBinding {
    public final ProgressBar progress;

    private final LinearLayout rootView;

    private LayoutProgressDialogBinding(LinearLayout rootView, ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    /**
     * Fails with a NullPointerException naming R.id.progress if that view is absent, and with
     * ClassCastException if the root is not a LinearLayout.
     */
    public static LayoutProgressDialogBinding bind(View rootView) {
        int i = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
        if (progressBar != null) {
            return new LayoutProgressDialogBinding((LinearLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so that it is returned itself; addView then attaches it
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
