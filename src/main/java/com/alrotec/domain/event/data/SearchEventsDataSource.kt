/*
 * Pages the results of one event search through a shared in-memory page cache and resets each
 * event's bookmark flag from local storage. The Factory holds the search params and gives every
 * instance it creates the same cache and bookmark source. PositionalDataSource calls
 * loadRangeAtPosition, which passes the cache and a remote-search lambda to loadPageWithCache and
 * then maps the page it returns.
 */
package com.alrotec.domain.event.data

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.SearchEventsParams
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class SearchEventsDataSource(
  private val params: SearchEventsParams,
  private val remoteSource: EventRemoteSource,
  private val cache: PagesInMemoryCache<Event>,
  private val bookmarkIdsLocalSource: BookmarksIdsLocalSource,
  dataSourceController: DataSourceController,
) : PositionalDataSource<Event>(dataSourceController) {

  // Refreshes the bookmark flag from the locally stored bookmark ids.
  private fun Event.resetBookmark() = copy(
    isBookmarked = bookmarkIdsLocalSource.contains(id),
  )

  override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<Event> {
    // The lambda captures position and pageSize, so any remote call it makes requests exactly the
    // range that was asked for.
    val page = loadPageWithCache(position, cache) {
      remoteSource.search(params, position, pageSize)
    }
    // The flags are set after the cache lookup, so every returned page reflects the current local
    // ids whether or not it came from the cache; an event whose id is stored locally comes back
    // with isBookmarked true even if the remote page had false.
    val list = page.list.map { it.resetBookmark() }
    return page.copy(list = list)
  }

  class Factory(
    private val params: SearchEventsParams,
    private val remoteSource: EventRemoteSource,
    override val cache: PagesInMemoryCache<Event>,
    private val bookmarkIdsLocalSource: BookmarksIdsLocalSource,
    retryExecutor: Executor,
  ) : DataSourceFactory<Event, SearchEventsDataSource>(retryExecutor) {

    /**
     * Each new instance reuses this factory's params, cache and bookmark source, so all instances
     * work on the same search and cached pages.
     */
    override fun createDataSourceInstance(): SearchEventsDataSource {
      return SearchEventsDataSource(params, remoteSource, cache, bookmarkIdsLocalSource, dataSourceController)
    }
  }
}
