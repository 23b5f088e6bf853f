/*
 * Sends a click to one of two static SubcategorySelectorView handlers, together with the stored
 * selector and the clicked view; mode 0 picks the primary handler, any other mode the secondary.
 */
package com.alrotec.presenter.general.widget;

import android.view.View;

public final class SubcategoryClickListener implements View.OnClickListener {

    public final int mode;

    public final SubcategorySelectorView selector;

    public SubcategoryClickListener(SubcategorySelectorView selector, int mode) {
        this.mode = mode;
        this.selector = selector;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                SubcategorySelectorView.onPrimaryClick(this.selector, view);
                return;
            default:
                SubcategorySelectorView.onSecondaryClick(this.selector, view);
        }
    }
}
