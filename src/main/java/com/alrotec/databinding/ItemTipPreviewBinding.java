/*
 * Binds item_tip_preview, a MaterialCardView holding seven children: three TextViews, two
 * ImageViews, an EmojiTextView and a VoteView. It resolves six of the same ids as ItemTipBinding,
 * but against a different layout and root type. In place of the ExpandableTextViewLayout and
 * tip_people_likes_tv it has tip_text_tv as an EmojiTextView. The flow matches that class:
 * inflate, an optional addView, then bind, which returns a fully populated instance or throws.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.alrotec.R;
import com.alrotec.presenter.general.widget.VoteView;

import androidx.viewbinding.ViewBindings;

public final class ItemTipPreviewBinding implements ViewBinding {
    public final TextView tipDateTimeTv;

    public final ImageView tipOverflowIv;

    public final ImageView tipPersonIv;

    public final TextView tipPersonLevelTv;

    public final TextView tipPersonNameTv;

    public final EmojiTextView tipTextTv;

    public final VoteView tipUpVote;

    /**
     * Because the root is typed as MaterialCardView, getRoot exposes that class's API without a
     * cast by the caller.
     */
    private final MaterialCardView rootView;

    private ItemTipPreviewBinding(MaterialCardView rootView, TextView tipDateTimeTv, ImageView tipOverflowIv,
            ImageView tipPersonIv, TextView tipPersonLevelTv, TextView tipPersonNameTv, EmojiTextView tipTextTv,
            VoteView tipUpVote) {
        this.rootView = rootView;
        this.tipDateTimeTv = tipDateTimeTv;
        this.tipOverflowIv = tipOverflowIv;
        this.tipPersonIv = tipPersonIv;
        this.tipPersonLevelTv = tipPersonLevelTv;
        this.tipPersonNameTv = tipPersonNameTv;
        this.tipTextTv = tipTextTv;
        this.tipUpVote = tipUpVote;
    }

    @NonNull
    public static ItemTipPreviewBinding bind(@NonNull View rootView) {
        // The seven lookups are nested in field order, and id always holds the current target.
        // With only tip_text_tv absent, the sixth step fails, the exception names tip_text_tv, and
        // tip_up_vote is never searched.
        int id = R.id.tip_date_time_tv;
        TextView tipDateTimeTv = ViewBindings.findChildViewById(rootView, R.id.tip_date_time_tv);
        if (tipDateTimeTv != null) {
            id = R.id.tip_overflow_iv;
            ImageView tipOverflowIv = ViewBindings.findChildViewById(rootView, R.id.tip_overflow_iv);
            if (tipOverflowIv != null) {
                id = R.id.tip_person_iv;
                ImageView tipPersonIv = ViewBindings.findChildViewById(rootView, R.id.tip_person_iv);
                if (tipPersonIv != null) {
                    id = R.id.tip_person_level_tv;
                    TextView tipPersonLevelTv = ViewBindings.findChildViewById(rootView, R.id.tip_person_level_tv);
                    if (tipPersonLevelTv != null) {
                        id = R.id.tip_person_name_tv;
                        TextView tipPersonNameTv = ViewBindings.findChildViewById(rootView, R.id.tip_person_name_tv);
                        if (tipPersonNameTv != null) {
                            id = R.id.tip_text_tv;
                            // This is resolved as an EmojiTextView here, not as in ItemTipBinding.
                            // A view of another type with this id throws ClassCastException on
                            // assignment.
                            EmojiTextView tipTextTv = ViewBindings.findChildViewById(rootView, R.id.tip_text_tv);
                            if (tipTextTv != null) {
                                id = R.id.tip_up_vote;
                                VoteView tipUpVote = ViewBindings.findChildViewById(rootView, R.id.tip_up_vote);
                                if (tipUpVote != null) {
                                    // The root must be a MaterialCardView or a subclass of it,
                                    // otherwise this cast throws ClassCastException after all
                                    // children were found.
                                    return new ItemTipPreviewBinding((MaterialCardView) rootView, tipDateTimeTv, tipOverflowIv, tipPersonIv, tipPersonLevelTv, tipPersonNameTv, tipTextTv, tipUpVote);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first missing child, converted from its int id by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTipPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached with no parent, so the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTipPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated against parent only for layout params. attachToParent true with a
        // null parent throws at addView, and attaching happens before bind.
        View root = inflater.inflate(R.layout.item_tip_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }
}
