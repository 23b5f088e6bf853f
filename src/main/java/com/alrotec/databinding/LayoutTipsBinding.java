/*
 * Wraps the tips section: a label, a more-tips button and a RecyclerView under a ConstraintLayout
 * root. Both inflate overloads end in bind, which resolves the three children by id and only then
 * builds an instance holding them and the root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTipsBinding implements ViewBinding {
    public final MaterialButton moreTipsBtn;

    public final TextView tipsLabel;

    public final RecyclerView tipsRecyclerView;

    private final ConstraintLayout rootView;

    private LayoutTipsBinding(ConstraintLayout rootView, MaterialButton moreTipsBtn,
            TextView tipsLabel, RecyclerView tipsRecyclerView) {
        this.rootView = rootView;
        this.moreTipsBtn = moreTipsBtn;
        this.tipsLabel = tipsLabel;
        this.tipsRecyclerView = tipsRecyclerView;
    }

    /**
     * The button is looked up first, then the label, then the list. Each later lookup happens only
     * if the earlier one found its view, so a missing tips_label stops the chain with i set to
     * that id, and the RecyclerView is never searched.
     */
    public static LayoutTipsBinding bind(View rootView) {
        int i = R.id.more_tips_btn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (materialButton != null) {
            i = R.id.tips_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.tips_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (recyclerView != null) {
                    // This root is cast to ConstraintLayout, unlike the LinearLayout roots of the
                    // other layouts here, and any other root type throws ClassCastException.
                    return new LayoutTipsBinding((ConstraintLayout) rootView, materialButton, textView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater's attach flag is false so that the root itself is returned, while a
        // non-null parent still supplies layout parameters. addView attaches on request and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
