/*
 * Loads the items of one curated list page by page. The list is picked by params.fetchId, and each
 * page key goes through the shared in-memory page cache with a remote fallback. When the params
 * hold a location, the page is copied. Each Place in the copy is a fresh copy, and DistanceHelper
 * is given that copy and the location. Without a location, the page is returned unchanged. The
 * nested Factory creates each data source with the same remote source, cache and params, so later
 * instances share cached pages.
 */
package com.alrotec.domain.curatedlist.data

import timber.log.Timber
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.curatedlist.model.GetCuratedListItemsParams
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.places.places.helper.DistanceHelper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class CuratedListItemsDataSource(
    private val remoteSource: CuratedListRemoteSource,
    private val cache: PagesInMemoryCache<CuratedListItem>,
    dataController: DataSourceController,
    private val params: GetCuratedListItemsParams
) : PageKeyedDataSource<CuratedListItem>(dataController) {
    /**
     * pageKey is both the cache key and the page key sent to getListItems. For example, key 2 with
     * size 20 asks the remote source for page 2 of 20 items.
     */
    override fun loadPage(pageKey: Int, pageSize: Int): Page<CuratedListItem> {
        Timber.d("loadPage")
        return loadPageWithCache(pageKey, cache) {
            remoteSource.getListItems(params.fetchId, pageKey, pageSize)
        }.run {
            if (params.locationHolder.item != null) {
                // The !! read repeats the holder access that the check above found non-null.
                copy(list = calculatePlacesDistance(list, params.locationHolder.item!!))
            } else {
                this
            }
        }
    }

    /**
     * The order and count of items stay the same. Event items become copies, and items of other
     * types are returned as they are.
     */
    private fun calculatePlacesDistance(list: List<CuratedListItem>, location: Location): List<CuratedListItem> {
        return list.map {
            when(it) {
                is Event -> {
                    it.copy()
                }
                is Place -> {
                    // The distance helper receives the copy, not the Place object held in the
                    // loaded page.
                    it.copy().also { place ->
                        DistanceHelper.calculateDistanceForPlaceTo(place, location)
                    }
                }
                else -> it
            }
        }
    }

    /**
     * The params are shared by every data source this factory creates, so the list id and location
     * holder carry over between instances.
     */
    class Factory(
        private val remoteSource: CuratedListRemoteSource,
        override val cache: PagesInMemoryCache<CuratedListItem>,
        retryExecutor: Executor,
        private val params: GetCuratedListItemsParams
    ) : DataSourceFactory<CuratedListItem, CuratedListItemsDataSource>(retryExecutor) {
        override fun createDataSourceInstance(): CuratedListItemsDataSource {
            return CuratedListItemsDataSource(remoteSource, cache, dataSourceController, params)
        }
    }
}
