package com.alrotec.presenter.event.home.groups;

import com.alrotec.domain.event.model.Event;
import com.alrotec.domain.general.model.ResourceState;

import androidx.paging.PagedList;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/** Presents the events of a group. */
public interface GroupView {

    /**
     * Show a list of events inside the group.
     *
     * @param spanCount the number of columns inside the group grid.
     * @param eventList the list to be presented.
     */
    void showEventList(int spanCount, PagedList<Event> eventList, Function0<Unit> callback);

    /**
     * Show a loading state when the first page is loading or an error state if the first page
     * failed.
     *
     * @param resourceState the [ResourceState] of loading first page.
     */
    void showInitialPageState(ResourceState resourceState);

    /**
     * Show a small loader at the bottom of the group list when loading next pages or an error state
     * if the next page failed.
     *
     * @param resourceState the [ResourceState] of the next page.
     */
    void showNextPageState(ResourceState resourceState);
}
