/*
 * Pairs an ExpandableTextView with a MaterialButton from the expandable-text layout, giving
 * callers typed access to both. inflate attaches the layout's views to the given parent and then
 * binds that parent, so the parent serves as the root. bind requires both children and throws if
 * either is missing.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.expandable.ExpandableTextView;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewExpandableTextLayoutBinding implements ViewBinding {

    public final ExpandableTextView expandableTextTv;
    public final MaterialButton toggleButtonTv;
    private final View rootView;

    private ViewExpandableTextLayoutBinding(View rootView, ExpandableTextView expandableTextTv, MaterialButton toggleButtonTv) {
        this.rootView = rootView;
        this.expandableTextTv = expandableTextTv;
        this.toggleButtonTv = toggleButtonTv;
    }

    /**
     * The text view is looked up first. If it is missing, the button is never searched for, and
     * the exception names the text view's id.
     */
    public static ViewExpandableTextLayoutBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.expandable_text_tv;
        ExpandableTextView expandableTextTv = ViewBindings.findChildViewById(rootView, id);
        if (expandableTextTv != null) {
            id = R.id.toggle_button_tv;
            MaterialButton toggleButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (toggleButtonTv != null) {
                return new ViewExpandableTextLayoutBinding(rootView, expandableTextTv, toggleButtonTv);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent may not be null: the views go into it directly, and bind then searches its children
     * for the two ids.
     */
    public static ViewExpandableTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_expandable_text_layout, parent);
        return ViewExpandableTextLayoutBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
