/*
 * Binds a LinearLayout-rooted search screen made of a closing view, a FrameLayout container, a
 * search text view, a SubcategorySelectorView and a Toolbar. bind resolves these five children in
 * order. Unlike the other fields, frgPlaceSearchContainer is taken straight from rootView, so it
 * and getRoot() return the same object. A missing child makes bind throw with the resource name of
 * the first one not found.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.SubcategorySelectorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView: it is the layout root itself, not a child found by id.
     */
    public final LinearLayout frgPlaceSearchContainer;

    /**
     * Kept as a plain View, so no cast is made and any view type with that id is accepted.
     */
    public final View searchPlaceClosingView;

    public final FrameLayout searchPlacePresenterContainer;

    public final TextView searchPlaceSearchView;

    public final SubcategorySelectorView subcategoriesSelectorView;

    public final Toolbar toolbar;

    private FrgPlaceSearchBinding(LinearLayout rootView, LinearLayout frgPlaceSearchContainer,
            View searchPlaceClosingView, FrameLayout searchPlacePresenterContainer,
            TextView searchPlaceSearchView, SubcategorySelectorView subcategoriesSelectorView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.frgPlaceSearchContainer = frgPlaceSearchContainer;
        this.searchPlaceClosingView = searchPlaceClosingView;
        this.searchPlacePresenterContainer = searchPlacePresenterContainer;
        this.searchPlaceSearchView = searchPlaceSearchView;
        this.subcategoriesSelectorView = subcategoriesSelectorView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrgPlaceSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. The inflater is given attach false,
     * so addView here is the only attach.
     */
    public static FrgPlaceSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_place_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPlaceSearchBinding bind(View rootView) {
        int id;
        missingId: {
            // Assigned before any lookup and without a null check, since rootView is the container
            // itself. A non-LinearLayout root throws ClassCastException here, before any id is
            // tried.
            LinearLayout frgPlaceSearchContainer = (LinearLayout) rootView;
            id = R.id.search_place_closing_view;
            View searchPlaceClosingView = ViewBindings.findChildViewById(rootView, id);
            if (searchPlaceClosingView == null) {
                break missingId;
            }
            id = R.id.search_place_presenter_container;
            FrameLayout searchPlacePresenterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchPlacePresenterContainer == null) {
                break missingId;
            }
            id = R.id.search_place_search_view;
            TextView searchPlaceSearchView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchPlaceSearchView == null) {
                break missingId;
            }
            id = R.id.subcategories_selector_view;
            SubcategorySelectorView subcategoriesSelectorView = (SubcategorySelectorView) ViewBindings.findChildViewById(rootView, id);
            if (subcategoriesSelectorView == null) {
                break missingId;
            }
            // toolbar is the last lookup, so reaching the return means all five ids were found.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FrgPlaceSearchBinding((LinearLayout) rootView, frgPlaceSearchContainer,
                    searchPlaceClosingView, searchPlacePresenterContainer, searchPlaceSearchView,
                    subcategoriesSelectorView, toolbar);
        }
        // At this point id holds the failed lookup, e.g. subcategories_selector_view when the
        // first three views were found but it was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
