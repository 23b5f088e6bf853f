/*
 * Routes LiveData changes to one of thirty static handlers across fragments, a connection helper
 * and a LiveData extensions class, chosen by an int fixed when the observer is built. onChanged
 * hands the emitted value and the stored Function1 to that handler and returns at once. The layout
 * matches ArticlesAltChangeObserver, but the handler table differs, so an index only has meaning
 * together with the class it is given to. For example, index 0 here goes to
 * ArticlesFragment.invokeListingObserver, while in the other class it goes to
 * ArticlesFragment.invokeCityObserver.
 */
package com.alrotec.presenter.articles;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.discover.DiscoverFragment;
import com.alrotec.presenter.event.details.EventDetailsFragment;
import com.alrotec.presenter.event.home.EventHomeFragment;
import com.alrotec.presenter.event.home.list.EventResultListFragment;
import com.alrotec.presenter.event.recommended.RecommendedEventsFragment;
import com.alrotec.presenter.experiences.ExperiencesFragment;
import com.alrotec.presenter.feed.FeedFragment;
import com.alrotec.presenter.general.connection.ConnectionHelperImpl;
import com.alrotec.presenter.general.extension.LiveDataExtensionsKt;
import com.alrotec.presenter.home.HomeFragment;
import com.alrotec.presenter.lists.ListsFragment;
import com.alrotec.presenter.lists.listdetails.ListDetailsFragment;
import com.alrotec.presenter.personallist.create.CreatePersonalListFragment;
import com.alrotec.presenter.personallist.details.PersonalListDetailsFragment;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer that forwards each change to the handler selected by {@code index}.
 */
public final class ArticlesChangeObserver implements Observer {
    /**
     * Final, so an instance keeps one route for its whole life. Values 0 to 28 name a case, and
     * everything else takes the default branch.
     */
    public final int index;
    /**
     * Only stored and forwarded as the handler's second argument; onChanged never calls it
     * directly.
     */
    public final Function1 target;

    /**
     * Accepts any index and any target, null included, without checking. A wrong choice only shows
     * up when a value is delivered.
     */
    public ArticlesChangeObserver(int index, Function1 target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Invoked by LiveData for each emitted value, which arrives as a plain Object because the
     * Observer interface is used without a type argument.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Function1 callback = this.target;
        // Exactly one handler runs per change because every case returns. Example: index 14 routes
        // the value to ConnectionHelperImpl.dispatchConnectionChange, and index 20 routes it to
        // HomeFragment.observePlaces.
        switch (i) {
            case 0:
                ArticlesFragment.invokeListingObserver(obj, callback);
                return;
            case 1:
                ArticlesFragment.invokeResStateObserver(obj, callback);
                return;
            case 2:
                DiscoverFragment.dispatchListingState(obj, callback);
                return;
            case 3:
                EventDetailsFragment.forwardAttendanceState(obj, callback);
                return;
            case 4:
                EventDetailsFragment.forwardPhotosState(obj, callback);
                return;
            case 5:
                EventDetailsFragment.forwardRatingState(obj, callback);
                return;
            case 6:
                EventHomeFragment.observeCurrentCity(obj, callback);
                return;
            case 7:
                EventHomeFragment.observeCityState(obj, callback);
                return;
            case 8:
                EventResultListFragment.invokeOnActivityCreated0(obj, callback);
                return;
            case 9:
                EventResultListFragment.invokeOnActivityCreated2(obj, callback);
                return;
            case 10:
                RecommendedEventsFragment.invokeCallbackZero(obj, callback);
                return;
            case 11:
                RecommendedEventsFragment.invokeCallbackTwo(obj, callback);
                return;
            case 12:
                ExperiencesFragment.deliverCityState(obj, callback);
                return;
            case 13:
                FeedFragment.bindListingObserver(obj, callback);
                return;
            case 14:
                ConnectionHelperImpl.dispatchConnectionChange(obj, callback);
                return;
            case 15:
                LiveDataExtensionsKt.onSingleNonNullValueEvent(obj, callback);
                return;
            case 16:
                LiveDataExtensionsKt.onSingleEvent(obj, callback);
                return;
            case 17:
                HomeFragment.observeState(obj, callback);
                return;
            case 18:
                HomeFragment.observeEvents(obj, callback);
                return;
            case 19:
                HomeFragment.observeCuratedLists(obj, callback);
                return;
            case 20:
                HomeFragment.observePlaces(obj, callback);
                return;
            case 21:
                ListsFragment.dispatchToListener(obj, callback);
                return;
            case 22:
                ListsFragment.dispatchToSecondListener(obj, callback);
                return;
            case 23:
                ListDetailsFragment.invokeCuratedStateObserver(obj, callback);
                return;
            case 24:
                CreatePersonalListFragment.dispatchNameState(obj, callback);
                return;
            case 25:
                CreatePersonalListFragment.dispatchSaveState(obj, callback);
                return;
            case 26:
                CreatePersonalListFragment.dispatchProgressState(obj, callback);
                return;
            case 27:
                CreatePersonalListFragment.dispatchErrorState(obj, callback);
                return;
            case 28:
                PersonalListDetailsFragment.dispatchDetailsState(obj, callback);
                return;
            // Covers index 29 and any out-of-range value, negative or above 28. Those values are
            // never rejected; they all end at PersonalListDetailsFragment.dispatchItemsState.
            default:
                PersonalListDetailsFragment.dispatchItemsState(obj, callback);
                return;
        }
    }
}
