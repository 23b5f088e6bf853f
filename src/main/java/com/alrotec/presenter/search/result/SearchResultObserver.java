/*
 * Passes each observed value, uncast, together with a stored Kotlin Function1 to one of nine
 * static methods spread over three fragments, picked by an integer code fixed at construction.
 * Codes 0 to 4 go to SearchResultFragment: query, search value, and the events, articles and
 * places listings. Codes 5 and 6 go to SuggestionsFragment for resource state and tab type. Code 7
 * and the default go to TipsFragment.
 */
package com.alrotec.presenter.search.result;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.search.suggestion.SuggestionsFragment;
import com.alrotec.presenter.tips.list.TipsFragment;

import kotlin.jvm.functions.Function1;

public final class SearchResultObserver implements Observer {

    // Selects which fragment handler the value is forwarded to.
    public final int type;
    public final Function1 callback;

    /**
     * Takes the code first and keeps no fragment; the callback is the only other state handed to
     * each target.
     */
    public SearchResultObserver(int i, Function1 valueCallback) {
        this.type = i;
        this.callback = valueCallback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // No value is cast here, so any type mismatch appears only inside the target method.
        switch (this.type) {
            case 0:
                SearchResultFragment.invokeQueryObserver(obj, this.callback);
                return;
            case 1:
                SearchResultFragment.invokeSearchValueObserver(obj, this.callback);
                return;
            case 2:
                SearchResultFragment.invokeEventsListingObserver(obj, this.callback);
                return;
            case 3:
                SearchResultFragment.invokeArticlesListingObserver(obj, this.callback);
                return;
            case 4:
                SearchResultFragment.invokePlacesListingObserver(obj, this.callback);
                return;
            case 5:
                SuggestionsFragment.dispatchResState(obj, this.callback);
                return;
            case 6:
                SuggestionsFragment.dispatchTabType(obj, this.callback);
                return;
            case 7:
                TipsFragment.observeTipsListing(obj, this.callback);
                return;
            // Code 8, any code above it and any negative code reach the tips-state method.
            default:
                TipsFragment.observeTipsState(obj, this.callback);
                return;
        }
    }
}
