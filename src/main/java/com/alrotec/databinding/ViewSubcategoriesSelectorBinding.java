/*
 * Binds the subcategory selector's header container, scroll view, title, subtitle and toggle
 * image. This lets callers fill the texts and control the toggle and scroll area through final
 * fields. inflate attaches the layout to a required parent and binds that parent, which becomes
 * the root. bind requires all five views and throws a NullPointerException with the resource name
 * of the missing one.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrotec.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewSubcategoriesSelectorBinding implements ViewBinding {

    public final ConstraintLayout selectorHeader;
    public final ScrollView selectorScrollView;
    public final TextView subcategoriesSubtitle;
    public final TextView subcategoriesTitle;
    public final ImageView subcategoriesToggle;
    /**
     * This is the parent searched by bind; it is distinct from selectorHeader and
     * selectorScrollView, which are children within it.
     */
    private final View rootView;

    private ViewSubcategoriesSelectorBinding(View rootView, ConstraintLayout selectorHeader, ScrollView selectorScrollView, TextView subcategoriesSubtitle, TextView subcategoriesTitle, ImageView subcategoriesToggle) {
        this.rootView = rootView;
        this.selectorHeader = selectorHeader;
        this.selectorScrollView = selectorScrollView;
        this.subcategoriesSubtitle = subcategoriesSubtitle;
        this.subcategoriesTitle = subcategoriesTitle;
        this.subcategoriesToggle = subcategoriesToggle;
    }

    /**
     * Lookups go header, scroll view, subtitle, title, toggle. The subtitle is searched before the
     * title, so if both are missing, the subtitle is the one reported.
     */
    public static ViewSubcategoriesSelectorBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.selector_header;
        ConstraintLayout selectorHeader = ViewBindings.findChildViewById(rootView, id);
        if (selectorHeader != null) {
            id = R.id.selector_scroll_view;
            ScrollView selectorScrollView = ViewBindings.findChildViewById(rootView, id);
            if (selectorScrollView != null) {
                id = R.id.subcategories_subtitle;
                TextView subcategoriesSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (subcategoriesSubtitle != null) {
                    id = R.id.subcategories_title;
                    TextView subcategoriesTitle = ViewBindings.findChildViewById(rootView, id);
                    if (subcategoriesTitle != null) {
                        id = R.id.subcategories_toggle;
                        ImageView subcategoriesToggle = ViewBindings.findChildViewById(rootView, id);
                        if (subcategoriesToggle != null) {
                            return new ViewSubcategoriesSelectorBinding(rootView, selectorHeader, selectorScrollView, subcategoriesSubtitle, subcategoriesTitle, subcategoriesToggle);
                        }
                    }
                }
            }
        }
        // Reports the first missing view in lookup order, by resource name, such as
        // "com.alrotec:id/selector_scroll_view".
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflating with this parent attaches the selector's views to it; bind then treats the parent
     * as root, so the null check guards both steps.
     */
    public static ViewSubcategoriesSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_subcategories_selector, parent);
        return ViewSubcategoriesSelectorBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
