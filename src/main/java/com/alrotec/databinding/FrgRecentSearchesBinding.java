/*
 * Exposes the single recent-searches RecyclerView of a LinearLayout-rooted layout. inflate builds
 * the tree, and bind confirms the list is there before wrapping it.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgRecentSearchesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvRecentSearches;

    private FrgRecentSearchesBinding(LinearLayout rootView, RecyclerView rvRecentSearches) {
        this.rootView = rootView;
        this.rvRecentSearches = rvRecentSearches;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FrgRecentSearchesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent feeds the inflater's layout params; only addView attaches the view, and that needs
     * parent non-null.
     */
    public static FrgRecentSearchesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_recent_searches, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgRecentSearchesBinding bind(View rootView) {
        // With one required view no labelled block is needed: the single id is both the lookup key
        // and, on failure, the source of the error message.
        int id = R.id.rv_recent_searches;
        RecyclerView rvRecentSearches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvRecentSearches == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when the list was found, so rvRecentSearches is non-null; the cast needs a
        // LinearLayout root.
        return new FrgRecentSearchesBinding((LinearLayout) rootView, rvRecentSearches);
    }
}
