/*
 * Binds a FrameLayout-rooted list screen holding a recycler view, a progress bar, a
 * connection-error view, a general-error view and an empty-result view. inflate builds the tree,
 * and bind resolves the five children in a fixed order, returning a binding only when every one is
 * present. The constructor is private and only bind calls it, so the public fields of any instance
 * of this class are non-null.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.empty.EmptyView;
import com.alrotec.presenter.general.widget.error.ConnectionErrorView;
import com.alrotec.presenter.general.widget.error.GeneralErrorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPlaceListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView placesListRecyclerView;

    public final ProgressBar progress;

    public final ConnectionErrorView viewConnectionError;

    public final GeneralErrorView viewGeneralError;

    public final EmptyView viewSearchEmpty;

    private FrgPlaceListBinding(FrameLayout rootView, RecyclerView placesListRecyclerView,
            ProgressBar progress, ConnectionErrorView viewConnectionError,
            GeneralErrorView viewGeneralError, EmptyView viewSearchEmpty) {
        this.rootView = rootView;
        this.placesListRecyclerView = placesListRecyclerView;
        this.progress = progress;
        this.viewConnectionError = viewConnectionError;
        this.viewGeneralError = viewGeneralError;
        this.viewSearchEmpty = viewSearchEmpty;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FrgPlaceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws NullPointerException. The
     * inflater itself is always told not to attach, so the view is added at most once.
     */
    public static FrgPlaceListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_place_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPlaceListBinding bind(View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks out with id still set to that
        // view. For example, a missing progress bar yields its id even if the later error views
        // are missing too.
        missingId: {
            id = R.id.places_list_recycler_view;
            RecyclerView placesListRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (placesListRecyclerView == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.view_connection_error;
            ConnectionErrorView viewConnectionError = (ConnectionErrorView) ViewBindings.findChildViewById(rootView, id);
            if (viewConnectionError == null) {
                break missingId;
            }
            id = R.id.view_general_error;
            GeneralErrorView viewGeneralError = (GeneralErrorView) ViewBindings.findChildViewById(rootView, id);
            if (viewGeneralError == null) {
                break missingId;
            }
            id = R.id.view_search_empty;
            EmptyView viewSearchEmpty = (EmptyView) ViewBindings.findChildViewById(rootView, id);
            if (viewSearchEmpty == null) {
                break missingId;
            }
            // Casting to FrameLayout assumes the layout's root is one; otherwise this throws
            // ClassCastException after all lookups succeed.
            return new FrgPlaceListBinding((FrameLayout) rootView, placesListRecyclerView, progress,
                    viewConnectionError, viewGeneralError, viewSearchEmpty);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
