/*
 * Routes a click to one of two static TipsFragment handlers, picked by an action code fixed at
 * construction, so one listener class serves more than one view of the fragment.
 */
package com.alrotec.presenter.tips.list;

import android.view.View;

public final class TipsFragmentClickListener implements View.OnClickListener {

    public final int action;
    public final TipsFragment fragment;

    public TipsFragmentClickListener(TipsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes to toolbar navigation, and every other value goes to the post-tip handler.
        switch (action) {
        case 0: TipsFragment.onToolbarNavigationClick(fragment, view); break;
        default: TipsFragment.onPostTipButtonClick(fragment, view); break;
        }
    }
}
