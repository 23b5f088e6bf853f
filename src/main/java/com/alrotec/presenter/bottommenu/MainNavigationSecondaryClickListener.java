/*
 * Second click listener for MainNavigationBottomDialog; it covers onViewCreatedLambda0 and
 * onViewCreatedLambda1, which MainNavigationClickListener does not reach.
 */
package com.alrotec.presenter.bottommenu;

import android.view.View;

public final class MainNavigationSecondaryClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final MainNavigationBottomDialog dialog;

    public MainNavigationSecondaryClickListener(MainNavigationBottomDialog mainNavigationBottomDialog, int i) {
        this.id = i;
        this.dialog = mainNavigationBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        MainNavigationBottomDialog mainNavigationBottomDialog = this.dialog;
        // 0 selects onViewCreatedLambda0; every other id, including negatives, selects
        // onViewCreatedLambda1.
        switch (i) {
            case 0:
                MainNavigationBottomDialog.onViewCreatedLambda0(mainNavigationBottomDialog, view);
                return;
            default:
                MainNavigationBottomDialog.onViewCreatedLambda1(mainNavigationBottomDialog, view);
                return;
        }
    }
}
