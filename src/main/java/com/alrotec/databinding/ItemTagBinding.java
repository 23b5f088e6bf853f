/*
 * Wraps the item_tag layout, whose root is a single TextView that also serves as the exposed tagTv
 * field. Both inflate overloads end in bind, which does no child lookup and only checks and casts
 * the root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

public final class ItemTagBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tagTv;

    private ItemTagBinding(TextView rootView, TextView tagTv) {
        this.rootView = rootView;
        this.tagTv = tagTv;
    }

    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A root that is not a TextView fails
        // at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tagTv = (TextView) rootView;
        return new ItemTagBinding((TextView) rootView, tagTv);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
