/*
 * Binds the search layout's text input and its two icons (search and clean) so callers can reach
 * them without their own lookups. inflate attaches the layout to a required parent and binds that
 * parent as the root. bind needs all three views and throws, naming the first absent one.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.alrotec.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewSearchLayoutBinding implements ViewBinding {

    public final ImageView cleanIconIv;
    public final TextInputEditText inputEt;
    public final ImageView searchIconIv;
    private final View rootView;

    private ViewSearchLayoutBinding(View rootView, ImageView cleanIconIv, TextInputEditText inputEt, ImageView searchIconIv) {
        this.rootView = rootView;
        this.cleanIconIv = cleanIconIv;
        this.inputEt = inputEt;
        this.searchIconIv = searchIconIv;
    }

    /**
     * Searches for the clean icon, then the input, then the search icon. The first miss leaves id
     * pointing at that view for the error message.
     */
    public static ViewSearchLayoutBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.clean_icon_iv;
        ImageView cleanIconIv = ViewBindings.findChildViewById(rootView, id);
        if (cleanIconIv != null) {
            id = R.id.input_et;
            TextInputEditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt != null) {
                id = R.id.search_icon_iv;
                ImageView searchIconIv = ViewBindings.findChildViewById(rootView, id);
                if (searchIconIv != null) {
                    return new ViewSearchLayoutBinding(rootView, cleanIconIv, inputEt, searchIconIv);
                }
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent must be non-null, because the views are inflated into it and then located among its
     * children.
     */
    public static ViewSearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_search_layout, parent);
        return ViewSearchLayoutBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
