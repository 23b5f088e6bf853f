/*
 * Wraps the item_recent_searches layout, whose root is itself a single TextView. The root and the
 * exposed tvRecentSearchesItem field are the same object. Both inflate overloads end in bind,
 * which only checks and casts the root.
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

public final class ItemRecentSearchesBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvRecentSearchesItem;

    private ItemRecentSearchesBinding(TextView rootView, TextView tvRecentSearchesItem) {
        this.rootView = rootView;
        this.tvRecentSearchesItem = tvRecentSearchesItem;
    }

    @NonNull
    public static ItemRecentSearchesBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so a null root is caught explicitly and fails with the
        // message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No search is done: a root that is not a TextView throws ClassCastException here.
        TextView tvRecentSearchesItem = (TextView) rootView;
        return new ItemRecentSearchesBinding((TextView) rootView, tvRecentSearchesItem);
    }

    @NonNull
    public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recent_searches, parent, false);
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
