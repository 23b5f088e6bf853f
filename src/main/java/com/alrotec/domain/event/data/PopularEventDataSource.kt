/*
 * Pages popular events, optionally limited to one city, by reading each range straight from the
 * remote source. A paging consumer gets instances from Factory, and each instance is built with
 * the factory's remoteSource, cache, cityId and dataSourceController. PositionalDataSource calls
 * loadRangeAtPosition, which passes its position and pageSize unchanged to getPopularEvents.
 */
package com.alrotec.domain.event.data

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class PopularEventDataSource(
  private val remoteSource: EventRemoteSource,
  private val cache: PagesInMemoryCache<Event>,
  private val cityId: Long?,
  dataSourceController: DataSourceController,
) : PositionalDataSource<Event>(dataSourceController) {

  /**
   * The cityId is passed on as is, so a null city leaves it to the remote source what an
   * unfiltered request returns; the page comes back with its list unchanged.
   */
  override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<Event> {
    val popularEvents = remoteSource.getPopularEvents(position, pageSize, cityId)
    return popularEvents.copy(list = popularEvents.list)
  }

  class Factory(
    private val remoteSource: EventRemoteSource,
    override val cache: PagesInMemoryCache<Event>,
    private val cityId: Long?,
    retryExecutor: Executor,
  ) : DataSourceFactory<Event, PopularEventDataSource>(retryExecutor) {

    /**
     * Each call returns a new data source that gets this factory's fixed remoteSource, cache and
     * cityId plus the dataSourceController inherited from DataSourceFactory.
     */
    override fun createDataSourceInstance(): PopularEventDataSource {
      return PopularEventDataSource(remoteSource, cache, cityId, dataSourceController)
    }
  }
}
