/*
 * Adapts a LiveData Observer to one of thirty static handler methods spread across several
 * fragments and a LiveData extensions class, chosen by an int fixed at construction. Each instance
 * holds that int and a Function1. onChanged reads both, passes the emitted value and the Function1
 * to the selected handler, and returns right after. Nothing changes after construction, so one
 * instance always routes to the same handler. Indexes 0 through 28 each pick their own handler,
 * and any other value, negative or larger, falls through to
 * ViewAllListsPersonalFragment.dispatchResState.
 */
package com.alrotec.presenter.articles;

import androidx.lifecycle.Observer;

import com.alrotec.presenter.discover.DiscoverFragment;
import com.alrotec.presenter.event.details.EventDetailsFragment;
import com.alrotec.presenter.event.home.EventHomeFragment;
import com.alrotec.presenter.event.home.cities.EventCitiesDialogFragment;
import com.alrotec.presenter.event.home.list.EventResultListFragment;
import com.alrotec.presenter.event.recommended.RecommendedEventsFragment;
import com.alrotec.presenter.experiences.ExperiencesFragment;
import com.alrotec.presenter.general.extension.LiveDataExtensionsKt;
import com.alrotec.presenter.home.HomeFragment;
import com.alrotec.presenter.lists.ListsFragment;
import com.alrotec.presenter.lists.listdetails.ListDetailsFragment;
import com.alrotec.presenter.personallist.create.CreatePersonalListFragment;
import com.alrotec.presenter.personallist.details.PersonalListDetailsFragment;
import com.alrotec.presenter.personallist.viewall.ViewAllListsPersonalFragment;

import kotlin.jvm.functions.Function1;

/**
 * Shared observer that forwards each change to the handler selected by {@code index}.
 */
public final class ArticlesAltChangeObserver implements Observer {
    /**
     * Selects the handler in onChanged, and because it is final an instance's routing never
     * changes. Values 0 to 28 name a specific case, and anything else takes the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the second argument to whichever handler is picked. onChanged never
     * invokes it itself, so what is done with it depends on that handler.
     */
    public final Function1 target;

    /**
     * Neither argument is checked, so a null target or an out-of-range index is accepted and only
     * shows its effect when a value is delivered.
     */
    public ArticlesAltChangeObserver(int index, Function1 target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Called by LiveData for each new value. The value arrives as a plain Object because the
     * Observer interface is used without a type argument, and it reaches the handler in that form.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        Function1 callback = this.target;
        // Every case returns at once, so exactly one handler runs per change. Example: an instance
        // built with index 14 sends each emitted value, together with target, to
        // LiveDataExtensionsKt.onResLiveData, while index 5 sends it to
        // EventHomeFragment.observeCurrentParams.
        switch (i) {
            case 0:
                ArticlesFragment.invokeCityObserver(obj, callback);
                return;
            case 1:
                DiscoverFragment.dispatchCitiesState(obj, callback);
                return;
            case 2:
                EventDetailsFragment.forwardEventState(obj, callback);
                return;
            case 3:
                EventDetailsFragment.forwardTipsState(obj, callback);
                return;
            case 4:
                EventDetailsFragment.forwardBookmarkState(obj, callback);
                return;
            case 5:
                EventHomeFragment.observeCurrentParams(obj, callback);
                return;
            case 6:
                EventHomeFragment.observeFilterState(obj, callback);
                return;
            case 7:
                EventCitiesDialogFragment.invokeCallback(obj, callback);
                return;
            case 8:
                EventResultListFragment.invokeOnActivityCreated1(obj, callback);
                return;
            case 9:
                EventResultListFragment.invokeOnBookmarkClick(obj, callback);
                return;
            case 10:
                RecommendedEventsFragment.invokeCallbackOne(obj, callback);
                return;
            case 11:
                RecommendedEventsFragment.invokeCallbackThree(obj, callback);
                return;
            case 12:
                ExperiencesFragment.deliverResState(obj, callback);
                return;
            case 13:
                ExperiencesFragment.deliverCurrentCity(obj, callback);
                return;
            case 14:
                LiveDataExtensionsKt.onResLiveData(obj, callback);
                return;
            case 15:
                LiveDataExtensionsKt.onSingleUpdate(obj, callback);
                return;
            case 16:
                HomeFragment.observeCitiesResState(obj, callback);
                return;
            case 17:
                HomeFragment.observeExperiences(obj, callback);
                return;
            case 18:
                HomeFragment.observeArticles(obj, callback);
                return;
            case 19:
                HomeFragment.observeCity(obj, callback);
                return;
            case 20:
                ListsFragment.dispatchToFirstListener(obj, callback);
                return;
            case 21:
                ListDetailsFragment.invokeListingStateObserver(obj, callback);
                return;
            case 22:
                CreatePersonalListFragment.dispatchRemoveState(obj, callback);
                return;
            case 23:
                CreatePersonalListFragment.dispatchPrivacyState(obj, callback);
                return;
            case 24:
                CreatePersonalListFragment.dispatchVisibilityState(obj, callback);
                return;
            case 25:
                CreatePersonalListFragment.dispatchCreateState(obj, callback);
                return;
            case 26:
                PersonalListDetailsFragment.dispatchEditState(obj, callback);
                return;
            case 27:
                PersonalListDetailsFragment.dispatchRemoveState(obj, callback);
                return;
            case 28:
                ViewAllListsPersonalFragment.dispatchMainContainerVisibility(obj, callback);
                return;
            // Reached for index 29 and also for any value outside 0 to 28, such as -1 or 40. Those
            // values are not rejected; they all end at
            // ViewAllListsPersonalFragment.dispatchResState.
            default:
                ViewAllListsPersonalFragment.dispatchResState(obj, callback);
                return;
        }
    }
}
