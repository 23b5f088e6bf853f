/*
 * Holds the title, the recycler list and the show-all button of a ConstraintLayout-rooted
 * popular-events layout. inflate creates the tree, and bind resolves list, button and title in
 * that order. It builds the binding only when all three exist, and otherwise throws with the first
 * missing id.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPopularEventsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView popularEventsListRv;

    public final MaterialButton popularEventsShowAllBtn;

    public final TextView popularEventsTitle;

    private FrgPopularEventsBinding(ConstraintLayout rootView, RecyclerView popularEventsListRv,
            MaterialButton popularEventsShowAllBtn, TextView popularEventsTitle) {
        this.rootView = rootView;
        this.popularEventsListRv = popularEventsListRv;
        this.popularEventsShowAllBtn = popularEventsShowAllBtn;
        this.popularEventsTitle = popularEventsTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent leaves the root detached and without parent layout params, so
     * the caller must add getRoot() to a container itself.
     */
    public static FrgPopularEventsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrgPopularEventsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_popular_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPopularEventsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id naming that view. For example, if
        // the button is missing, the title is never looked up and the message names the button's
        // id.
        missingId: {
            id = R.id.popular_events_list_rv;
            RecyclerView popularEventsListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (popularEventsListRv == null) {
                break missingId;
            }
            id = R.id.popular_events_show_all_btn;
            MaterialButton popularEventsShowAllBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (popularEventsShowAllBtn == null) {
                break missingId;
            }
            id = R.id.popular_events_title;
            TextView popularEventsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (popularEventsTitle == null) {
                break missingId;
            }
            // The ConstraintLayout cast fails with ClassCastException if the layout root is
            // another type.
            return new FrgPopularEventsBinding((ConstraintLayout) rootView, popularEventsListRv,
                    popularEventsShowAllBtn, popularEventsTitle);
        }
        // getResourceName gives the full resource name of the failing id, which is appended to the
        // fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
