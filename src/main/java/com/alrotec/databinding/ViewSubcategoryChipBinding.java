/*
 * Wraps a layout whose root view is a ChipFixed and has no bound children. inflate always inflates
 * detached, adds the chip to the parent only on request, and then binds it; getRoot returns the
 * ChipFixed type directly.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.ChipFixed;

import androidx.viewbinding.ViewBinding;

public final class ViewSubcategoryChipBinding implements ViewBinding {

    private final ChipFixed rootView;

    private ViewSubcategoryChipBinding(ChipFixed rootView) {
        this.rootView = rootView;
    }

    /**
     * The cast means that passing any view that is not a ChipFixed fails with a ClassCastException
     * rather than the NullPointerException used for null.
     */
    public static ViewSubcategoryChipBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewSubcategoryChipBinding((ChipFixed) rootView);
    }

    public static ViewSubcategoryChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    public static ViewSubcategoryChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_subcategory_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ChipFixed getRoot() {
        return rootView;
    }

}
