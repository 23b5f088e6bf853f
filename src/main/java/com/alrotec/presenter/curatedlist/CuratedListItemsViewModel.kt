/*
 * Feeds the curated list screen with paged items. fetch asks the interactor for a listing built on
 * an in-memory page cache and the location holder. setLocation updates that holder and refreshes
 * the listing if it already has items.
 */
package com.alrotec.presenter.curatedlist

import timber.log.Timber
import com.alrotec.domain.curatedlist.interactor.GetCuratedListItemsInteractor
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.curatedlist.model.GetCuratedListItemsParams
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.general.model.Location
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.Holder
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class CuratedListItemsViewModel(
    connectionHelper: ConnectionHelper,
    private val getItemsInteractor: GetCuratedListItemsInteractor
) : ListingViewModel<CuratedListItem>(connectionHelper) {

    private val cache = PagesInMemoryCache<CuratedListItem>()

    /**
     * Starts as null until setLocation is called; the holder object itself, not its current value,
     * goes into the fetch params.
     */
    private val locationHolder = Holder<Location?>(null)

    fun fetch(fetchId: FetchId) {
        Timber.d("fetch")
        submitListing(
            getItemsInteractor.execute(
                Pair(
                    cache,
                    GetCuratedListItemsParams(fetchId, locationHolder)
                )
            )
        )
    }

    fun setLocation(location: Location) {
        locationHolder.item = location
        if (!listingIsEmpty()) {
            invalidateWithCache()
        }
    }
}
