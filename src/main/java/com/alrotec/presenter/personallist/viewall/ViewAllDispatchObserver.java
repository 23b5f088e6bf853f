/*
 * Acts as one LiveData Observer shared by many screens: the kind number picks which static
 * fragment method gets each emitted value together with the stored Function1. Kinds 0 to 28 map to
 * fixed targets and anything else falls to the tip-posting fragment, so whoever builds the
 * observer must pass the kind that matches the handler supplied. The observer neither reads nor
 * casts the value; it passes the value and the handler through untouched.
 */
package com.alrotec.presenter.personallist.viewall;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.places.categories.CategoriesFragment;
import com.alrotec.presenter.places.search.map.PlacesMapHostFragment;
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment;
import com.alrotec.presenter.profile.user.UserProfileFragment;
import com.alrotec.presenter.search.recentsearch.RecentSearchesFragment;
import com.alrotec.presenter.search.result.SearchResultFragment;
import com.alrotec.presenter.search.suggestion.SuggestionsFragment;
import com.alrotec.presenter.settings.entry.SettingsFragment;
import com.alrotec.presenter.tips.list.TipsFragment;
import com.alrotec.presenter.tips.post.PostTipFragment;

import kotlin.jvm.functions.Function1;

public final class ViewAllDispatchObserver implements Observer {

    /**
     * Selects the target in onChanged and stays fixed for the observer's life, since the field is
     * final.
     */
    public final int kind;

    /**
     * Handed along with every value; this class never invokes it or checks it for null.
     */
    public final Function1 handler;

    public ViewAllDispatchObserver(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(final Object p) {
        // Each case returns right after its call, so exactly one target runs per emission.
        switch (this.kind) {
            case 0:
                ViewAllListsPersonalFragment.deliverChange(p, this.handler);
                return;
            case 1:
                CategoriesFragment.forwardChange(p, this.handler);
                return;
            case 2:
                PlacesMapHostFragment.relayChange(p, this.handler);
                return;
            case 3:
                // Kinds 3 to 10 all reach PlaceDetailsFragment but through eight different
                // methods, so neighbouring kinds are not interchangeable even though the fragment
                // is the same.
                PlaceDetailsFragment.pushChange(p, this.handler);
                return;
            case 4:
                PlaceDetailsFragment.propagateChange(p, this.handler);
                return;
            case 5:
                PlaceDetailsFragment.dispatchChange(p, this.handler);
                return;
            case 6:
                PlaceDetailsFragment.feedChange(p, this.handler);
                return;
            case 7:
                PlaceDetailsFragment.applyChange(p, this.handler);
                return;
            case 8:
                PlaceDetailsFragment.handleChange(p, this.handler);
                return;
            case 9:
                PlaceDetailsFragment.notifyChange(p, this.handler);
                return;
            case 10:
                PlaceDetailsFragment.reportChange(p, this.handler);
                return;
            case 11:
                UserProfileFragment.deliverChange(p, this.handler);
                return;
            case 12:
                UserProfileFragment.routeChange(p, this.handler);
                return;
            case 13:
                RecentSearchesFragment.relayChange(p, this.handler);
                return;
            case 14:
                // Kinds 14 to 24 are eleven distinct SearchResultFragment methods; for example
                // kind 17 reaches propagateChange here, while kind 4 reaches the
                // PlaceDetailsFragment method of the same name.
                SearchResultFragment.sendChange(p, this.handler);
                return;
            case 15:
                SearchResultFragment.emitChange(p, this.handler);
                return;
            case 16:
                SearchResultFragment.pushChange(p, this.handler);
                return;
            case 17:
                SearchResultFragment.propagateChange(p, this.handler);
                return;
            case 18:
                SearchResultFragment.dispatchChange(p, this.handler);
                return;
            case 19:
                SearchResultFragment.feedChange(p, this.handler);
                return;
            case 20:
                SearchResultFragment.applyChange(p, this.handler);
                return;
            case 21:
                SearchResultFragment.handleChange(p, this.handler);
                return;
            case 22:
                SearchResultFragment.notifyChange(p, this.handler);
                return;
            case 23:
                SearchResultFragment.reportChange(p, this.handler);
                return;
            case 24:
                SearchResultFragment.publishChange(p, this.handler);
                return;
            case 25:
                SuggestionsFragment.forwardChange(p, this.handler);
                return;
            case 26:
                SettingsFragment.forwardChange(p, this.handler);
                return;
            case 27:
                TipsFragment.forwardChange(p, this.handler);
                return;
            case 28:
                TipsFragment.relayChange(p, this.handler);
                return;
            // Catches kind 29 and every value outside 0 to 28, negatives included, so a bad kind
            // is routed to PostTipFragment without any error.
            default:
                PostTipFragment.forwardChange(p, this.handler);
        }
    }
}
