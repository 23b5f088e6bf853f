/*
 * Binds the layout_personal_lists_empty layout, a ConstraintLayout holding a create button, a back
 * image, an app bar layout and a toolbar. inflate builds the tree and passes it to bind, which
 * looks up the four children in turn and builds the instance only when all are present; otherwise
 * it throws with the first missing ID.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPersonalListsEmptyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnEmptyCreatePersonalList;

    public final ImageView ivBack;

    public final AppBarLayout personalListsAppBarLayout;

    /**
     * Typed as the androidx appcompat Toolbar, so the view with this ID must be that class or a
     * subclass, or the cast in bind fails.
     */
    public final Toolbar toolbar;

    private LayoutPersonalListsEmptyBinding(ConstraintLayout rootView,
            Button btnEmptyCreatePersonalList, ImageView ivBack,
            AppBarLayout personalListsAppBarLayout, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnEmptyCreatePersonalList = btnEmptyCreatePersonalList;
        this.ivBack = ivBack;
        this.personalListsAppBarLayout = personalListsAppBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutPersonalListsEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPersonalListsEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by addView below instead of by the inflater, so attachToParent true
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_personal_lists_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPersonalListsEmptyBinding bind(View rootView) {
        int id;
        // If several views are missing, only the first in lookup order is reported: for example,
        // with both the back image and the toolbar absent, id stops at iv_back and the message
        // names that entry.
        missingId: {
            id = R.id.btn_empty_create_personal_list;
            Button btnEmptyCreatePersonalList = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEmptyCreatePersonalList == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.personal_lists_app_bar_layout;
            AppBarLayout personalListsAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (personalListsAppBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutPersonalListsEmptyBinding((ConstraintLayout) rootView,
                    btnEmptyCreatePersonalList, ivBack, personalListsAppBarLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
