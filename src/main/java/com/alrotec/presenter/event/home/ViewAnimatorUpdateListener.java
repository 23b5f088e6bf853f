/*
 * Forwards ValueAnimator frame updates to one of two static handlers, picked by the index fixed at
 * construction. Index 0 applies the scale animation from EventHomeFragment to the view, and every
 * other index drives the collapse animation of an expandable text view.
 */
package com.alrotec.presenter.event.home;

import android.animation.ValueAnimator;
import android.view.View;

import com.alrotec.presenter.general.widget.expandable.ExpandableTextView;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final View view;

    public ViewAnimatorUpdateListener(View view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        switch (index) {
            case 0:
                EventHomeFragment.applyScaleAnimationValue(view, animation);
                return;
            // The cast throws ClassCastException if a non-zero index is paired with a view that is
            // not an ExpandableTextView.
            default:
                ExpandableTextView.onCollapseAnimationUpdate((ExpandableTextView) view, animation);
                return;
        }
    }
}
