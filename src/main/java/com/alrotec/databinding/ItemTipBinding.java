/*
 * Binds the item_tip layout, a ConstraintLayout holding eight children: four TextViews, two
 * ImageViews, an ExpandableTextViewLayout and a VoteView. bind resolves them in one fixed chain
 * and builds the instance only if all eight are present. inflate creates the tree from XML,
 * optionally adds it to the parent, then calls bind. Six of these ids also appear in
 * ItemTipPreviewBinding, but each class resolves them only within its own layout's root.
 */
package com.alrotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alrotec.R;
import com.alrotec.presenter.general.widget.VoteView;
import com.alrotec.presenter.general.widget.expandable.ExpandableTextViewLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemTipBinding implements ViewBinding {
    public final TextView tipDateTimeTv;

    public final ExpandableTextViewLayout tipExpandedTextTv;

    public final ImageView tipOverflowIv;

    public final TextView tipPeopleLikesTv;

    public final ImageView tipPersonIv;

    public final TextView tipPersonLevelTv;

    public final TextView tipPersonNameTv;

    private final ConstraintLayout rootView;

    public final VoteView tipUpVote;

    private ItemTipBinding(ConstraintLayout rootView, TextView tipDateTimeTv,
            ExpandableTextViewLayout tipExpandedTextTv, ImageView tipOverflowIv, TextView tipPeopleLikesTv,
            ImageView tipPersonIv, TextView tipPersonLevelTv, TextView tipPersonNameTv, VoteView tipUpVote) {
        this.rootView = rootView;
        this.tipDateTimeTv = tipDateTimeTv;
        this.tipExpandedTextTv = tipExpandedTextTv;
        this.tipOverflowIv = tipOverflowIv;
        this.tipPeopleLikesTv = tipPeopleLikesTv;
        this.tipPersonIv = tipPersonIv;
        this.tipPersonLevelTv = tipPersonLevelTv;
        this.tipPersonNameTv = tipPersonNameTv;
        this.tipUpVote = tipUpVote;
    }

    @NonNull
    public static ItemTipBinding bind(@NonNull View rootView) {
        // The eight lookups are nested one inside the next, and id is reassigned before each, so
        // the exception names the first child that is absent. For example, with tip_person_iv and
        // tip_up_vote both missing, the message names tip_person_iv, because the chain exits at
        // the fifth step.
        int id = R.id.tip_date_time_tv;
        TextView tipDateTimeTv = ViewBindings.findChildViewById(rootView, R.id.tip_date_time_tv);
        if (tipDateTimeTv != null) {
            id = R.id.tip_expanded_text_tv;
            // The found view is cast to ExpandableTextViewLayout on assignment. A view of another
            // type carrying this id throws ClassCastException rather than taking the missing-view
            // path.
            ExpandableTextViewLayout tipExpandedTextTv = ViewBindings.findChildViewById(rootView, R.id.tip_expanded_text_tv);
            if (tipExpandedTextTv != null) {
                id = R.id.tip_overflow_iv;
                ImageView tipOverflowIv = ViewBindings.findChildViewById(rootView, R.id.tip_overflow_iv);
                if (tipOverflowIv != null) {
                    id = R.id.tip_people_likes_tv;
                    TextView tipPeopleLikesTv = ViewBindings.findChildViewById(rootView, R.id.tip_people_likes_tv);
                    if (tipPeopleLikesTv != null) {
                        id = R.id.tip_person_iv;
                        ImageView tipPersonIv = ViewBindings.findChildViewById(rootView, R.id.tip_person_iv);
                        if (tipPersonIv != null) {
                            id = R.id.tip_person_level_tv;
                            TextView tipPersonLevelTv = ViewBindings.findChildViewById(rootView, R.id.tip_person_level_tv);
                            if (tipPersonLevelTv != null) {
                                id = R.id.tip_person_name_tv;
                                TextView tipPersonNameTv = ViewBindings.findChildViewById(rootView, R.id.tip_person_name_tv);
                                if (tipPersonNameTv != null) {
                                    id = R.id.tip_up_vote;
                                    // This is the last lookup, and reaching it means the seven
                                    // earlier children were all found.
                                    VoteView tipUpVote = ViewBindings.findChildViewById(rootView, R.id.tip_up_vote);
                                    if (tipUpVote != null) {
                                        // The root cast runs only after every child was found and
                                        // requires a ConstraintLayout root.
                                        return new ItemTipBinding((ConstraintLayout) rootView, tipDateTimeTv, tipExpandedTextTv, tipOverflowIv, tipPeopleLikesTv, tipPersonIv, tipPersonLevelTv, tipPersonNameTv, tipUpVote);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, with the message built from the id held at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated against parent for layout params but not attached. If
        // attachToParent is set, the root is added before bind, so a bind failure leaves the view
        // in parent.
        View root = inflater.inflate(R.layout.item_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
