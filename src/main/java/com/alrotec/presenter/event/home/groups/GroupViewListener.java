package com.alrotec.presenter.event.home.groups;

import com.alrotec.domain.event.model.Event;
import com.alrotec.domain.event.model.EventGroup;

/**
 * Notifies about state changes and user actions of the view of an event group.
 */
public interface GroupViewListener {

    /**
     * Called when a view is bound and ready to get loaded data.
     *
     * @param eventGroup The bound Group object.
     * @param view       The [GroupView] which will be used to present data inside a group.
     */
    void onBind(EventGroup eventGroup, GroupView view);

    /**
     * Called when a view is detached.
     *
     * @param eventGroup The Group whose view is being detached.
     */
    void onUnbind(EventGroup eventGroup);

    /**
     * Called when user click on a thumbnail.
     *
     * @param event      The clicked [Event].
     * @param eventGroup The owner Group of the Event.
     */
    void onItemClick(Event event, EventGroup eventGroup);

    /**
     * Called when user taps the bookmark button of a thumbnail (event rows only).
     *
     * @param event    The [Event] whose bookmark is asked for.
     * @param bookmark True to add it to the user's bookmarks, false to remove it.
     */
    default void onBookmarkClick(Event event, boolean bookmark) {
    }

    /**
     * Called when a failure after loading the first page occurred.
     *
     * @param eventGroup The Group that is requesting a retry.
     */
    void onRetryGroupLoading(EventGroup eventGroup);

    /**
     * Called when a failure after loading a next page occurred.
     *
     * @param eventGroup The Group that is requesting a retry.
     */
    void onRetryNextPageLoading(EventGroup eventGroup);
}
