/*
 * Runs curated-list searches and pushes the paged result into ListingViewModel. It keeps the last
 * parameters so that a repeated identical search does nothing, and it clears its page cache before
 * each new search and when the ViewModel is destroyed.
 */
package com.alrotec.presenter.lists

import timber.log.Timber
import com.alrotec.domain.curatedlist.interactor.SearchCuratedListsInteractor
import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.curatedlist.model.SearchCuratedListsParams
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

class SearchListsViewModel(
  connectionHelper: ConnectionHelper,
  private val searchInteractor: SearchCuratedListsInteractor,
) : ListingViewModel<CuratedList>(connectionHelper) {

  private val cache = PagesInMemoryCache<CuratedList>()
  /**
   * Null until the first fetch, so the first call never matches and always runs.
   */
  private var lastSearchParams: SearchCuratedListsParams? = null

  fun fetch(params: SearchCuratedListsParams) {
    Timber.d("fetch")
    // This check uses the params' equals. An equal search returns before the cache is cleared or a
    // new listing is submitted.
    if (params == lastSearchParams) return
    lastSearchParams = params
    cache.clear()
    val listings = searchInteractor.execute(
      Pair(
        params,
        cache,
      ),
    )
    submitListing(listings)
  }

  override fun onCleared() {
    super.onCleared()
    cache.clear()
  }
}
