/*
 * Routes view clicks to one of two static ArticleFragment handlers, chosen by an id fixed at
 * construction.
 */
package com.alrotec.presenter.article.details;

import android.view.View;

public final class ArticleClickListener implements View.OnClickListener {
    // Selects which handler receives the click.
    public final int id;
    public final ArticleFragment fragment;

    public ArticleClickListener(ArticleFragment articleFragment, int id) {
        this.id = id;
        this.fragment = articleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        ArticleFragment fragment = this.fragment;
        switch (id) {
            case 0:
                ArticleFragment.onTipsViewClick(fragment, view);
                return;
            default:
                // Any id other than 0, negatives included, reaches the toolbar navigation handler,
                // so no id is ignored.
                ArticleFragment.onToolbarNavigationClick(fragment, view);
                return;
        }
    }
}
