/*
 * Wraps the tags section, a LinearLayout root holding a ChipGroup and a marker view at the end of
 * the section. bind requires both children, and the inflate overloads build the root and pass it
 * to bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTagsBinding implements ViewBinding {
    public final View endOfTagsSection;

    public final ChipGroup tagsChipGroup;

    private final LinearLayout rootView;

    private LayoutTagsBinding(LinearLayout rootView, View endOfTagsSection,
            ChipGroup tagsChipGroup) {
        this.rootView = rootView;
        this.endOfTagsSection = endOfTagsSection;
        this.tagsChipGroup = tagsChipGroup;
    }

    public static LayoutTagsBinding bind(View rootView) {
        int i = R.id.end_of_tags_section;
        // No cast is applied, so any view type with this id satisfies the check; only its absence
        // makes bind fail.
        View view = ViewBindings.findChildViewById(rootView, i);
        if (view != null) {
            i = R.id.tags_chip_group;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, i);
            if (chipGroup != null) {
                return new LayoutTagsBinding((LinearLayout) rootView, view, chipGroup);
            }
        }
        // i names whichever of the two ids was missing, and end_of_tags_section is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutTagsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the root is returned to bind; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_tags, parent, false);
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
