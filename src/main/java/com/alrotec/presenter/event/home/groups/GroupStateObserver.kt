/*
 * Forwards listing states for one group to whichever GroupView is currently bound through
 * groupView. If no view is bound, the state is logged as an error and dropped, not kept for later.
 * Rendering shows the initial page state first. The list is shown only when the paged list and
 * total count are both present, and the next page state is shown from the list's completion
 * callback.
 */
package com.alrotec.presenter.event.home.groups

import timber.log.Timber
import androidx.lifecycle.Observer
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.general.extension.toInitialPageState
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState

class GroupStateObserver(private val groupId: Long) : Observer<ListingViewState<Event>> {

    /**
     * Set and cleared by the caller; a null value means arriving states are discarded.
     */
    var groupView: GroupView? = null

    private fun renderState(view: GroupView, state: ListingViewState<Event>) {
        Timber.d("rendering new state group = $groupId")
        view.also { view ->
            view.showInitialPageState(state.toInitialPageState())
            // next page state is shown only once the list has been rendered
            val afterListRendered = { view.showNextPageState(state.toNextPageState()) }

            // If either value is null the list is skipped, and afterListRendered never runs for
            // this state.
            if (state.pagedList != null && state.totalCount != null) {
                view.showEventList(state.totalCount, state.pagedList, afterListRendered)
            }
        }
    }

    override fun onChanged(listingState: ListingViewState<Event>) {
        Timber.d("new listing state for group = $groupId")
        groupView?.also {
            renderState(it, listingState)
        } ?: Timber.e("no view is bounded to group = $groupId")
    }
}
