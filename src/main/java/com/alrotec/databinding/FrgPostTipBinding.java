/*
 * Binds a ConstraintLayout-rooted tip form made of a post button, a divider, a TextInputEditText
 * and a Toolbar. bind looks them up in that order and returns an instance only when all four are
 * found. The first missing one aborts with its resource name in a NullPointerException.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.alrotec.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FrgPostTipBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton postTipBtn;

    /**
     * Typed as a plain View, so whatever view carries post_tip_divider is accepted without a cast.
     */
    public final View postTipDivider;

    public final TextInputEditText postTipEt;

    public final Toolbar toolbar;

    private FrgPostTipBinding(ConstraintLayout rootView, MaterialButton postTipBtn,
            View postTipDivider, TextInputEditText postTipEt, Toolbar toolbar) {
        this.rootView = rootView;
        this.postTipBtn = postTipBtn;
        this.postTipDivider = postTipDivider;
        this.postTipEt = postTipEt;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FrgPostTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is handed to the inflater with attach false, which lets it build the root's layout
     * params while only addView below attaches; that call needs parent non-null.
     */
    public static FrgPostTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.frg_post_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrgPostTipBinding bind(View rootView) {
        int id;
        // The four lookups share one failure exit, and id is reassigned before each. So a missing
        // edit text reports post_tip_et even though the button and divider were found.
        missingId: {
            id = R.id.post_tip_btn;
            MaterialButton postTipBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (postTipBtn == null) {
                break missingId;
            }
            id = R.id.post_tip_divider;
            View postTipDivider = ViewBindings.findChildViewById(rootView, id);
            if (postTipDivider == null) {
                break missingId;
            }
            id = R.id.post_tip_et;
            TextInputEditText postTipEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (postTipEt == null) {
                break missingId;
            }
            // R.id.toolbar is also looked up by FrgPlaceSearchBinding. The search starts from this
            // rootView, so it resolves the toolbar inside this tree.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FrgPostTipBinding((ConstraintLayout) rootView, postTipBtn, postTipDivider,
                    postTipEt, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
