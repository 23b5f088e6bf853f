/*
 * Wraps the item_profile_personal_list layout, whose root is a CardView holding one ImageView and
 * three TextViews, and gives callers typed references to those views. Callers either use an
 * inflate overload, which builds the view tree and then calls bind, or pass an existing root
 * straight to bind. bind resolves each child once and hands them to the private constructor, so
 * every field of an instance is non-null and never reassigned.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProfilePersonalListBinding implements ViewBinding {
    public final ImageView ivProfileListItemMenu;

    private final CardView rootView;

    public final TextView tvItemPersonalListDescription;

    public final TextView tvItemPersonalListTitle;

    public final TextView tvUserProfileListCount;

    private ItemProfilePersonalListBinding(CardView rootView, ImageView ivProfileListItemMenu,
            TextView tvItemPersonalListDescription, TextView tvItemPersonalListTitle,
            TextView tvUserProfileListCount) {
        this.rootView = rootView;
        this.ivProfileListItemMenu = ivProfileListItemMenu;
        this.tvItemPersonalListDescription = tvItemPersonalListDescription;
        this.tvItemPersonalListTitle = tvItemPersonalListTitle;
        this.tvUserProfileListCount = tvUserProfileListCount;
    }

    @NonNull
    public static ItemProfilePersonalListBinding bind(@NonNull View rootView) {
        // id always holds the view currently being searched for, so a failed lookup reports that
        // exact view. The chain stops at the first miss: if both the title and the count are
        // absent, the message names only tv_item_personal_list_title.
        int id = R.id.iv_profile_list_item_menu;
        ImageView ivProfileListItemMenu = ViewBindings.findChildViewById(rootView, R.id.iv_profile_list_item_menu);
        if (ivProfileListItemMenu != null) {
            id = R.id.tv_item_personal_list_description;
            TextView tvItemPersonalListDescription = ViewBindings.findChildViewById(rootView, R.id.tv_item_personal_list_description);
            if (tvItemPersonalListDescription != null) {
                id = R.id.tv_item_personal_list_title;
                TextView tvItemPersonalListTitle = ViewBindings.findChildViewById(rootView, R.id.tv_item_personal_list_title);
                if (tvItemPersonalListTitle != null) {
                    id = R.id.tv_user_profile_list_count;
                    TextView tvUserProfileListCount = ViewBindings.findChildViewById(rootView, R.id.tv_user_profile_list_count);
                    if (tvUserProfileListCount != null) {
                        // The root is cast only after all four children were found, so a root that
                        // is not a CardView throws ClassCastException instead of the missing-view
                        // message.
                        return new ItemProfilePersonalListBinding((CardView) rootView, ivProfileListItemMenu, tvItemPersonalListDescription, tvItemPersonalListTitle, tvUserProfileListCount);
                    }
                }
            }
        }
        // This line runs only when a lookup returned null, and getResourceName turns the last id
        // assigned into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemProfilePersonalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfilePersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params while keeping the
        // view detached. If attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_profile_personal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
