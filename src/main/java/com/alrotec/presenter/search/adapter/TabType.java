/*
 * Enumerates five search tabs, each bound to an Android string resource id for its title.
 * getTitleRes returns that id unchanged.
 */
package com.alrotec.presenter.search.adapter;

import com.alrotec.R;

public enum TabType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering these changes ordinal-based
     * positions.
     */
    EVENTS(R.string.navigation_label_events),
    EXPERIENCES(R.string.navigation_label_experiences),
    CURATED_LISTS(R.string.navigation_label_lists),
    ARTICLES(R.string.navigation_label_articles),
    PLACES(R.string.navigation_label_places);

    private final int titleRes;

    TabType(int i) {
        this.titleRes = i;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
