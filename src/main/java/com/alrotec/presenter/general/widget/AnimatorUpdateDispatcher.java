/*
 * Routes every animator frame to one of three static handlers, picked by the kind fixed at
 * construction, and passes owner cast to the type that handler expects.
 */
package com.alrotec.presenter.general.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.alrotec.presenter.general.widget.expandable.ExpandableTextView;
import com.alrotec.presenter.search.result.SearchResultFragment;

import kotlin.jvm.functions.Function1;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object owner;

    public AnimatorUpdateDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator v) {
        // Any kind but 0 or 1 takes the default branch; a kind and owner that don't match throw
        // ClassCastException on the first frame, not when the listener is built.
        switch (this.kind) {
            case 0:
                SubcategorySelectorView.onAnimatorUpdate((Function1) this.owner, v);
                return;
            case 1:
                ExpandableTextView.onAnimatorUpdate((ExpandableTextView) this.owner, v);
                return;
            default:
                SearchResultFragment.onAnimatorUpdate((View) this.owner, v);
        }
    }
}
