/*
 * Sends a click to a static handler on an untyped target. Code 0 casts the target to
 * PostTipFragment for toolbar navigation, and any other code casts it to PersonTipsAdapter for its
 * menu.
 */
package com.alrotec.presenter.tips.post;

import android.view.View;

import com.alrotec.presenter.tips.person.adapter.PersonTipsAdapter;

public final class TipMenuClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public TipMenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast runs only when the view is clicked, so a mismatched code and target fail at
        // that point.
        switch (action) {
        case 0: PostTipFragment.onToolbarNavigationClick((PostTipFragment) target, view); break;
        default: PersonTipsAdapter.onMenuClick((PersonTipsAdapter) target, view); break;
        }
    }
}
