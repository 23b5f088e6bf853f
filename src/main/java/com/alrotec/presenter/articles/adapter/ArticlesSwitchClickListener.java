/*
 * Forwards view clicks to one of three static handlers, each receiving the stored Function0 and
 * the clicked View, with the handler chosen by an index set at construction.
 */
package com.alrotec.presenter.articles.adapter;

import android.view.View;

import com.alrotec.presenter.event.home.list.adapter.EventNextPageVH;
import com.alrotec.presenter.home.events.HomeEventsVH;

import kotlin.jvm.functions.Function0;

/**
 * Shared click listener that forwards each click to the handler selected by {@code index}.
 */
public final class ArticlesSwitchClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 target;

    /**
     * Takes the function first and the index second, the reverse of
     * ArticlesAltSwitchClickListener, so callers must pass arguments in this order.
     */
    public ArticlesSwitchClickListener(Function0 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Function0 action = this.target;
        switch (i) {
            case 0:
                ArticleNextPageVH.onRetryClicked(action, view);
                return;
            case 1:
                EventNextPageVH.onRetryClick(action, view);
                return;
            // Any index other than 0 or 1, including 2 or a negative number, ends at
            // HomeEventsVH.onShowAllClick.
            default:
                HomeEventsVH.onShowAllClick(action, view);
                return;
        }
    }
}
