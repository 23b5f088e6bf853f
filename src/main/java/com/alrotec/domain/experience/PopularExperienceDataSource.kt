/*
 * Supplies pages of popular experiences to the positional paging base class. The Factory creates
 * data sources bound to one remote source, cache and optional city id, passing its own
 * dataSourceController to each. Each data source fetches a range by start position and size
 * straight from the remote source. The retry executor goes to the DataSourceFactory base.
 */
package com.alrotec.domain.experience

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class PopularExperienceDataSource(
    private val remoteSource: ExperienceRemoteSource,
    private val cache: PagesInMemoryCache<Event>,
    private val cityId: Long?,
    dataSourceController: DataSourceController
) : PositionalDataSource<Event>(dataSourceController) {
    /**
     * startPosition, loadSize and cityId are forwarded unchanged; copy(list = it.list) yields a
     * Page equal to the one the remote source returned.
     */
    override fun loadRangeAtPosition(startPosition: Int, loadSize: Int): Page<Event> =
        remoteSource.getPopularExperiences(startPosition, loadSize, cityId).let { it.copy(list = it.list) }

    class Factory(
        private val remoteSource: ExperienceRemoteSource,
        override val cache: PagesInMemoryCache<Event>,
        private val cityId: Long?,
        retryExecutor: Executor
    ) : DataSourceFactory<Event, PopularExperienceDataSource>(retryExecutor) {
        /**
         * Every call creates a new data source that shares this factory's cache and controller.
         */
        override fun createDataSourceInstance() = PopularExperienceDataSource(
            remoteSource, cache, cityId, dataSourceController
        )
    }
}
