/*
 * Wraps the layout_mlb_white_progress_bar layout, whose root is a lone ProgressBar. bind rejects a
 * null root and casts the rest, so the binding adds typed access to the bar and nothing else.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

public final class LayoutMlbWhiteProgressBarBinding implements ViewBinding {
    private final ProgressBar rootView;

    private LayoutMlbWhiteProgressBarBinding(ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    public ProgressBar getRoot() {
        return rootView;
    }

    public static LayoutMlbWhiteProgressBarBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the bar is returned detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static LayoutMlbWhiteProgressBarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_mlb_white_progress_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMlbWhiteProgressBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view type fails this cast with a ClassCastException.
        return new LayoutMlbWhiteProgressBarBinding((ProgressBar) rootView);
    }
}
