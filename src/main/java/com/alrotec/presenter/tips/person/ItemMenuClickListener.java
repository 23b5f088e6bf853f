/*
 * Sends a click to a static handler, choosing by action code both the handler and the type the
 * untyped target is cast to. Code 0 expects a PersonTipsHostFragment, code 1 a PostTipFragment,
 * and any other code a TipsPreviewAdapter.
 */
package com.alrotec.presenter.tips.person;

import android.view.View;

import com.alrotec.presenter.tips.post.PostTipFragment;
import com.alrotec.presenter.tips.preview.adapter.TipsPreviewAdapter;

public final class ItemMenuClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ItemMenuClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens only on click, so a target that does not match its code throws
        // ClassCastException then, not when the listener is built.
        switch (action) {
        case 0: PersonTipsHostFragment.onToolbarNavigationClick((PersonTipsHostFragment) target, view); break;
        case 1: PostTipFragment.onPostButtonViewClick((PostTipFragment) target, view); break;
        default: TipsPreviewAdapter.onMenuButtonClick((TipsPreviewAdapter) target, view); break;
        }
    }
}
