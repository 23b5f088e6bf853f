/*
 * Feeds LiveData emissions into ArticleFragment, sending id 0 to the article state handler and any
 * other id to the tips handler.
 */
package com.alrotec.presenter.article.details;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.general.VMResourceState;

public final class ArticleStateObserver implements Observer {
    // Selects which handler receives the state.
    public final int id;
    public final ArticleFragment fragment;

    public ArticleStateObserver(ArticleFragment articleFragment, int id) {
        this.id = id;
        this.fragment = articleFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int id = this.id;
        ArticleFragment fragment = this.fragment;
        switch (id) {
            case 0:
                // The raw Observer passes Object, so a value that is not a VMResourceState throws
                // here; a null value casts fine and reaches the handler.
                ArticleFragment.onArticleStateChanged(fragment, (VMResourceState) value);
                return;
            default:
                ArticleFragment.onTipsStateChanged(fragment, (VMResourceState) value);
                return;
        }
    }
}
