/*
 * Tracks whether one event is bookmarked as the Boolean result of the inherited resource state.
 * fetch reads it from one of two local id sources, chosen by view mode. addToBookmarks and
 * removeFromBookmarks both go through makeBookmarkRequest, which sets the new state at once and
 * sends the change through the interactor for that mode. Each request returns its own LiveData,
 * which reports only that request's outcome. isBookmarked reads whatever state fetch or the last
 * request left.
 */
package com.alrotec.presenter.event.details

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.ExperienceBookmarksInteractor
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent

/**
 * The two BookmarksIdsLocalSource parameters share a type: the first is read for EVENT mode and
 * the second for EXPERIENCE mode.
 */
class EventBookmarkViewModel(
    connectionHelper: ConnectionHelper,
    private val bookmarkIdsLocalSource: BookmarksIdsLocalSource,
    private val bookmarkExperienceIdsLocalSource: BookmarksIdsLocalSource,
    private val eventBookmarksInteractor: EventBookmarksInteractor,
    private val experienceBookmarksInteractor: ExperienceBookmarksInteractor
) : ResourceViewModel<Boolean>(connectionHelper) {

    fun isBookmarked() = currentState.result

    fun fetch(eventId: Long, viewMode: EventViewMode) {
        Timber.d("fetch")
        // These are two separate checks, so a mode other than EVENT or EXPERIENCE leaves the state
        // unchanged.
        if (viewMode == EventViewMode.EVENT) {
            setState(VMResourceState(bookmarkIdsLocalSource.contains(eventId)))
        }
        if (viewMode == EventViewMode.EXPERIENCE) {
            setState(VMResourceState(bookmarkExperienceIdsLocalSource.contains(eventId)))
        }
    }

    fun addToBookmarks(event: Event, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
        Timber.d("addPlaceToBookmarks")
        return makeBookmarkRequest(event, true, viewMode)
    }

    fun removeFromBookmarks(event: Event, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
        Timber.d("removePlaceFromBookmarks")
        return makeBookmarkRequest(event, false, viewMode)
    }

    /**
     * Both interactors are unsubscribed, whichever mode was used.
     */
    override fun onCleared() {
        eventBookmarksInteractor.unsubscribe()
        experienceBookmarksInteractor.unsubscribe()
    }

    private fun makeBookmarkRequest(event: Event, bookmark: Boolean, viewMode: EventViewMode): LiveData<VMResourceState<Unit>> {
        Timber.d("makeBookmarkRequest")
        // Show the new bookmark state right away and restore the old one if the request fails
        val oldState = currentState
        // oldState is captured on the line above, before this overwrite, so onError can put it
        // back.
        setState(VMResourceState(bookmark))
        // handleActionSuccess or handleActionError fills this LiveData when the interactor
        // finishes.
        val liveData = MutableLiveData<VMResourceState<Unit>>()
        // For any other view mode the state still changes to bookmark, but no request runs and
        // liveData gets no value.
        if (viewMode == EventViewMode.EVENT) {
            // The Boolean in the pair is the requested state: true adds the bookmark and false
            // removes it.
            eventBookmarksInteractor.execute(Pair(event, bookmark)) {
                onComplete { handleActionSuccess(liveData) }
                onError {
                    setState(oldState)
                    handleActionError(it, liveData)
                }
            }
        }
        if (viewMode == EventViewMode.EXPERIENCE) {
            experienceBookmarksInteractor.execute(Pair(event, bookmark)) {
                onComplete { handleActionSuccess(liveData) }
                onError {
                    setState(oldState)
                    handleActionError(it, liveData)
                }
            }
        }
        return liveData.toSingleNonNullValueEvent()
    }
}
