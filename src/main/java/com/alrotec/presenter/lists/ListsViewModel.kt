/*
 * Feeds curated lists into the paged listing state of ListingViewModel, either every list with
 * location context or the lists for one city. Both fetch overloads clear the page cache first, get
 * a listing from their interactor and hand it to submitListing, so each call replaces what was
 * shown before.
 */
package com.alrotec.presenter.lists

import timber.log.Timber
import com.alrotec.domain.curatedlist.interactor.GetAllCuratedListsInteractor
import com.alrotec.domain.curatedlist.interactor.GetCuratedListsByCityInteractor
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.GetAllCuratedListsParams
import com.alrotec.domain.general.model.Location
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.Holder
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class ListsViewModel(
  private val curatedListsInteractor: GetAllCuratedListsInteractor,
  private val curatedListsByCityInteractor: GetCuratedListsByCityInteractor,
  connectionHelper: ConnectionHelper,
) : ListingViewModel<CuratedList>(connectionHelper) {

  private val cache = PagesInMemoryCache<CuratedList>()
  /**
   * Starts as null and is never set in this class. The holder object itself, not its current
   * value, goes into the request parameters.
   */
  private val locationHolder = Holder<Location?>(null)

  fun fetchCuratedLists() {
    Timber.d("fetchCuratedLists")
    cache.clear()
    val listings = curatedListsInteractor.execute(
      Pair(
        cache,
        GetAllCuratedListsParams(
          locationHolder,
        ),
      ),
    )
    submitListing(listings)
  }

  fun fetchCuratedLists(cityId: Long) {
    Timber.d("fetchCuratedListsByCity")
    // Only the all-lists interactor receives this cache. It is still cleared here, so pages cached
    // by an earlier all-lists fetch are dropped when switching to a city.
    cache.clear()
    val listings = curatedListsByCityInteractor.execute(cityId)
    submitListing(listings)
  }
}
