/*
 * Binds the empty-state layout's button, image, message and title so callers can fill and wire
 * them through final fields. inflate puts the layout's views directly under a caller-supplied
 * parent and then binds that parent, so the parent is what getRoot returns. bind succeeds only
 * when all four children are found; the first one missing ends the search and becomes the subject
 * of the exception. No field is ever null on a constructed instance.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.alrotec.R;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewEmptyStateBinding implements ViewBinding {

    public final MaterialButton viewEmptyStateBtn;
    public final ImageView viewEmptyStateImageIv;
    public final TextView viewEmptyStateMessageTv;
    public final TextView viewEmptyStateTitleTv;
    private final View rootView;

    private ViewEmptyStateBinding(View rootView, MaterialButton viewEmptyStateBtn, ImageView viewEmptyStateImageIv, TextView viewEmptyStateMessageTv, TextView viewEmptyStateTitleTv) {
        this.rootView = rootView;
        this.viewEmptyStateBtn = viewEmptyStateBtn;
        this.viewEmptyStateImageIv = viewEmptyStateImageIv;
        this.viewEmptyStateMessageTv = viewEmptyStateMessageTv;
        this.viewEmptyStateTitleTv = viewEmptyStateTitleTv;
    }

    /**
     * The order of lookups matters for failure reports: the button is tried first and the title
     * last. If both the image and the title are absent, only the image's id is named.
     */
    public static ViewEmptyStateBinding bind(View rootView) {
        String missingId;
        int id;
        id = R.id.view_empty_state_btn;
        MaterialButton viewEmptyStateBtn = ViewBindings.findChildViewById(rootView, id);
        if (viewEmptyStateBtn != null) {
            id = R.id.view_empty_state_image_iv;
            ImageView viewEmptyStateImageIv = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyStateImageIv != null) {
                id = R.id.view_empty_state_message_tv;
                TextView viewEmptyStateMessageTv = ViewBindings.findChildViewById(rootView, id);
                if (viewEmptyStateMessageTv != null) {
                    id = R.id.view_empty_state_title_tv;
                    TextView viewEmptyStateTitleTv = ViewBindings.findChildViewById(rootView, id);
                    if (viewEmptyStateTitleTv != null) {
                        return new ViewEmptyStateBinding(rootView, viewEmptyStateBtn, viewEmptyStateImageIv, viewEmptyStateMessageTv, viewEmptyStateTitleTv);
                    }
                }
            }
        }
        // The message uses the resource name, in the form
        // "com.alrotec:id/view_empty_state_title_tv", rather than the bare int.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requires a non-null parent, because the layout's views are attached to it by the
     * two-argument inflate and then found by searching its children. Calling this twice on the
     * same parent adds a second set of views, and bind returns whichever match the lookup finds.
     */
    public static ViewEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_empty_state, parent);
        return ViewEmptyStateBinding.bind(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
