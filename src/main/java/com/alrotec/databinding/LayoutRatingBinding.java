/*
 * Wraps a rating layout: a RatingBar with a title and a description text under a LinearLayout
 * root. The inflate overloads yield the root, and bind checks for all three children before
 * building an instance that holds them.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRatingBinding implements ViewBinding {
    public final RatingBar ratingBar;

    public final TextView ratingDescriptionTv;

    public final TextView ratingTitleTv;

    private final LinearLayout rootView;

    private LayoutRatingBinding(LinearLayout rootView, RatingBar ratingBar,
            TextView ratingDescriptionTv, TextView ratingTitleTv) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.ratingDescriptionTv = ratingDescriptionTv;
        this.ratingTitleTv = ratingTitleTv;
    }

    /**
     * Searches in the order bar, description, title and stops at the first miss. With the
     * description missing, i stays R.id.rating_description_tv, the title is never searched and
     * that name appears in the exception.
     */
    public static LayoutRatingBinding bind(View rootView) {
        int i = R.id.rating_bar;
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, i);
        if (ratingBar != null) {
            i = R.id.rating_description_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.rating_title_tv;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    // The description view is passed before the title to match the constructor's
                    // parameter order.
                    return new LayoutRatingBinding((LinearLayout) rootView, ratingBar, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)
        ));
    }

    public static LayoutRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutRatingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done with addView after inflating rather than by the inflater, so the root
        // is what gets bound; attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
