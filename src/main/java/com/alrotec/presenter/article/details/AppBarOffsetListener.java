/*
 * Forwards app bar offset changes to a static fragment handler picked by an id fixed at
 * construction, letting one class serve both the article and curated list screens.
 */
package com.alrotec.presenter.article.details;

import com.google.android.material.appbar.AppBarLayout;
import com.alrotec.presenter.curatedlist.CuratedListFragment;
import com.alrotec.presenter.general.WafyFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    // Selects which handler receives the offset change.
    public final int id;
    /**
     * Must match the id: id 0 needs an ArticleFragment and any other id a CuratedListFragment, or
     * the cast in a throws ClassCastException on the first offset change.
     */
    public final WafyFragment fragment;

    public AppBarOffsetListener(WafyFragment wafyFragment, int id) {
        this.id = id;
        this.fragment = wafyFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void a(AppBarLayout appBarLayout, int offset) {
        int id = this.id;
        WafyFragment wafyFragment = this.fragment;
        switch (id) {
            case 0:
                ArticleFragment.onAppBarOffsetChanged((ArticleFragment) wafyFragment, appBarLayout, offset);
                return;
            default:
                CuratedListFragment.onOffsetChanged((CuratedListFragment) wafyFragment, appBarLayout, offset);
                return;
        }
    }
}
