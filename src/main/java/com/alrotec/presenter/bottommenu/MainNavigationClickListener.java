/*
 * Click listener for MainNavigationBottomDialog that picks one of three static handlers by the id
 * given at construction and passes it the clicked view.
 */
package com.alrotec.presenter.bottommenu;

import android.view.View;

public final class MainNavigationClickListener implements View.OnClickListener {

    // Selects which handler this listener forwards to.
    public final int id;
    public final MainNavigationBottomDialog dialog;

    public MainNavigationClickListener(MainNavigationBottomDialog mainNavigationBottomDialog, int i) {
        this.id = i;
        this.dialog = mainNavigationBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        MainNavigationBottomDialog mainNavigationBottomDialog = this.dialog;
        // 0 maps to onViewCreatedLambda3, 1 to onViewCreatedLambda2, and any other id, such as 2,
        // to onViewCreatedLambda5.
        switch (i) {
            case 0:
                MainNavigationBottomDialog.onViewCreatedLambda3(mainNavigationBottomDialog, view);
                return;
            case 1:
                MainNavigationBottomDialog.onViewCreatedLambda2(mainNavigationBottomDialog, view);
                return;
            default:
                MainNavigationBottomDialog.onViewCreatedLambda5(mainNavigationBottomDialog, view);
                return;
        }
    }
}
