/*
 * Passes each observed value, as an uncast Object, together with a stored Kotlin Function1 to one
 * of ten static SearchFragment methods, picked by an integer code fixed at construction. Codes 0
 * through 8 each select one method: search state, cities state, several view visibilities, the
 * map-view drawable, the search input text and recent searches. Any other code selects the
 * tab-type method.
 */
package com.alrotec.presenter.search;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SearchObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final Function1 callback;

    /**
     * Takes the code before the callback, and holds no fragment reference; the code and the
     * callback are its only state.
     */
    public SearchObserver(int i, Function1 valueCallback) {
        this.type = i;
        this.callback = valueCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                SearchFragment.observeSearchState(obj, this.callback);
                return;
            case 1:
                SearchFragment.observeCitiesState(obj, this.callback);
                return;
            case 2:
                SearchFragment.observeBtnAllCitiesVisibility(obj, this.callback);
                return;
            case 3:
                SearchFragment.observeEtSearchInputVisibility(obj, this.callback);
                return;
            case 4:
                SearchFragment.observeIvMapViewDrawable(obj, this.callback);
                return;
            case 5:
                SearchFragment.observeTvCancelVisibility(obj, this.callback);
                return;
            case 6:
                SearchFragment.observeEtSearchInput(obj, this.callback);
                return;
            case 7:
                SearchFragment.observeOpenRecentSearches(obj, this.callback);
                return;
            case 8:
                SearchFragment.observeEtLocationVisibility(obj, this.callback);
                return;
            // Code 9, any code above it and any negative code reach the tab-type method.
            default:
                SearchFragment.observeTabType(obj, this.callback);
                return;
        }
    }
}
