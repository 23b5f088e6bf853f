/*
 * Another shared LiveData Observer: the kind fixed at construction chooses one of thirty static
 * fragment methods, each receiving the emitted value and the stored Function1. Its kind numbers
 * are independent of ViewAllDispatchObserver's: kind 0 here reaches
 * ViewAllListsPersonalFragment.forwardChange, while there it reaches deliverChange, so an index
 * must be read against the class it is given to. Nothing is read, cast or invoked in this class.
 */
package com.alrotec.presenter.personallist.viewall;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.places.search.map.PlacesMapHostFragment;
import com.alrotec.presenter.places.single.details.PlaceDetailsFragment;
import com.alrotec.presenter.profile.user.UserProfileFragment;
import com.alrotec.presenter.search.SearchFragment;
import com.alrotec.presenter.search.recentsearch.RecentSearchesFragment;
import com.alrotec.presenter.search.result.SearchResultFragment;

import kotlin.jvm.functions.Function1;

public final class ViewAllListsObserver implements Observer {

    /**
     * Chooses the branch in onChanged and cannot change after construction.
     */
    public final int kind;

    /**
     * Forwarded with each value but not invoked here, so a null handler is not detected by this
     * class.
     */
    public final Function1 handler;

    public ViewAllListsObserver(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(final Object p) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 are three different ViewAllListsPersonalFragment methods.
                ViewAllListsPersonalFragment.forwardChange(p, this.handler);
                return;
            case 1:
                ViewAllListsPersonalFragment.relayChange(p, this.handler);
                return;
            case 2:
                ViewAllListsPersonalFragment.passChange(p, this.handler);
                return;
            case 3:
                PlacesMapHostFragment.forwardChange(p, this.handler);
                return;
            case 4:
                PlaceDetailsFragment.forwardChange(p, this.handler);
                return;
            case 5:
                PlaceDetailsFragment.relayChange(p, this.handler);
                return;
            case 6:
                PlaceDetailsFragment.passChange(p, this.handler);
                return;
            case 7:
                PlaceDetailsFragment.deliverChange(p, this.handler);
                return;
            case 8:
                PlaceDetailsFragment.routeChange(p, this.handler);
                return;
            case 9:
                PlaceDetailsFragment.sendChange(p, this.handler);
                return;
            case 10:
                PlaceDetailsFragment.emitChange(p, this.handler);
                return;
            case 11:
                UserProfileFragment.forwardChange(p, this.handler);
                return;
            case 12:
                UserProfileFragment.relayChange(p, this.handler);
                return;
            case 13:
                UserProfileFragment.passChange(p, this.handler);
                return;
            case 14:
                // SearchFragment has the longest run, kinds 14 to 23, ten separate methods.
                SearchFragment.forwardChange(p, this.handler);
                return;
            case 15:
                SearchFragment.relayChange(p, this.handler);
                return;
            case 16:
                SearchFragment.passChange(p, this.handler);
                return;
            case 17:
                SearchFragment.deliverChange(p, this.handler);
                return;
            case 18:
                SearchFragment.routeChange(p, this.handler);
                return;
            case 19:
                SearchFragment.sendChange(p, this.handler);
                return;
            case 20:
                SearchFragment.emitChange(p, this.handler);
                return;
            case 21:
                SearchFragment.pushChange(p, this.handler);
                return;
            case 22:
                SearchFragment.propagateChange(p, this.handler);
                return;
            case 23:
                SearchFragment.dispatchChange(p, this.handler);
                return;
            case 24:
                RecentSearchesFragment.forwardChange(p, this.handler);
                return;
            case 25:
                // Kinds 25 to 28 and the default all reach SearchResultFragment, through
                // forwardChange, relayChange, passChange, deliverChange and then routeChange.
                SearchResultFragment.forwardChange(p, this.handler);
                return;
            case 26:
                SearchResultFragment.relayChange(p, this.handler);
                return;
            case 27:
                SearchResultFragment.passChange(p, this.handler);
                return;
            case 28:
                SearchResultFragment.deliverChange(p, this.handler);
                return;
            // Catches 29 and any out-of-range or negative kind, sending it to
            // SearchResultFragment.routeChange rather than raising an error.
            default:
                SearchResultFragment.routeChange(p, this.handler);
        }
    }
}
