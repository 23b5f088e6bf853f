/*
 * When invoked, converts a listing view state to a next-page state and applies it to the curated
 * lists adapter.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.lists.adapter.CuratedListsAdapter
import kotlin.jvm.functions.Function0

internal class CuratedListsNextPageStateSetter(private val adapter: CuratedListsAdapter, private val state: ListingViewState<CuratedList>) :
    Function0<Unit> {

    override fun invoke() {
        // Converts the state held since construction, so a new setter is needed for each new
        // listing state.
        adapter.setNextPageState(state.toNextPageState())
    }
}
