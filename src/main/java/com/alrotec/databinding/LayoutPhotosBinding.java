/*
 * Holds typed references to the views of the photos layout, a ConstraintLayout root with two
 * material buttons, a barrier, a label, an empty-state text and container, and a RecyclerView.
 * Both inflate overloads end in bind, which looks up every child by id and builds an instance only
 * when all seven are found. The references are final, so an instance keeps the views it was built
 * with, and getRoot returns the root captured in bind.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPhotosBinding implements ViewBinding {
    public final MaterialButton addPhotoBtn;

    public final Barrier barrier;

    public final MaterialButton morePhotosBtn;

    public final TextView photosEmptyTv;

    public final TextView photosLabel;

    public final LinearLayout photosNoPhotoContainer;

    public final RecyclerView photosRecyclerView;

    /**
     * Exposed through getRoot, whose covariant ConstraintLayout return type saves callers a cast.
     */
    private final ConstraintLayout rootView;

    private LayoutPhotosBinding(ConstraintLayout rootView, MaterialButton addPhotoBtn,
            Barrier barrier, MaterialButton morePhotosBtn, TextView photosEmptyTv,
            TextView photosLabel, LinearLayout photosNoPhotoContainer,
            RecyclerView photosRecyclerView) {
        this.rootView = rootView;
        this.addPhotoBtn = addPhotoBtn;
        this.barrier = barrier;
        this.morePhotosBtn = morePhotosBtn;
        this.photosEmptyTv = photosEmptyTv;
        this.photosLabel = photosLabel;
        this.photosNoPhotoContainer = photosNoPhotoContainer;
        this.photosRecyclerView = photosRecyclerView;
    }

    /**
     * Looks up the seven views in a fixed order, and each lookup runs only if the previous one
     * succeeded, so the first missing id ends the chain. Because i is reassigned before each
     * lookup, it holds the id that failed: if photos_label is absent, i equals R.id.photos_label
     * when control reaches the throw.
     */
    public static LayoutPhotosBinding bind(View rootView) {
        int i = R.id.add_photo_btn;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
        if (materialButton != null) {
            i = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, i);
            if (barrier != null) {
                i = R.id.more_photos_btn;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
                if (materialButton2 != null) {
                    i = R.id.photos_empty_tv;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (textView != null) {
                        i = R.id.photos_label;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView2 != null) {
                            i = R.id.photos_no_photo_container;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (linearLayout != null) {
                                i = R.id.photos_recycler_view;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                if (recyclerView != null) {
                                    // The cast throws ClassCastException if the bound root is not
                                    // a ConstraintLayout, even when every child was found.
                                    return new LayoutPhotosBinding((ConstraintLayout) rootView, materialButton,
                                                                   barrier,
                                                                   materialButton2, textView, textView2, linearLayout,
                                                                   recyclerView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id in i into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    /**
     * No parent is given, so the root gets no layout parameters from a parent and is not attached.
     */
    public static LayoutPhotosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPhotosBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater's attach flag is passed as false so that the inflated root, not the parent,
        // comes back; a non-null parent only supplies layout parameters. Attaching is done by hand
        // below, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_photos, parent, false);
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
