/*
 * Loads pages of Event search results by list position for a positional data source, reading
 * through a shared in-memory page cache and falling back to a remote search with the fixed search
 * parameters. The nested Factory creates instances that all share the cache, the remote source and
 * the parameters it was built with.
 */
package com.alrotec.domain.experience.source

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.experience.SearchExperienceParams
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.positional.PositionalDataSource
import com.alrotec.local.inmemory.PagesInMemoryCache

import java.util.concurrent.Executor

class SearchExperiencesDataSource(
    private val params: SearchExperienceParams,
    private val remoteSource: ExperienceRemoteSource,
    private val cache: PagesInMemoryCache<Event>,
    dataSourceController: DataSourceController,
) : PositionalDataSource<Event>(dataSourceController) {

    /**
     * The remote search runs inside the lambda given to loadPageWithCache, together with the
     * position and the shared cache; the page that comes back is then copied with copy().
     */
    override fun loadRangeAtPosition(position: Int, pageSize: Int): Page<Event> {
        return loadPageWithCache(position, cache) {
            remoteSource.search(params, position, pageSize)
        }.copy()
    }

    /**
     * The cache is exposed as the base factory's cache property, and the same object is handed to
     * every data source this factory creates.
     */
    class Factory(
        private val params: SearchExperienceParams,
        private val remoteSource: ExperienceRemoteSource,
        override val cache: PagesInMemoryCache<Event>,
        retryExecutor: Executor,
    ) : DataSourceFactory<Event, SearchExperiencesDataSource>(retryExecutor) {

        override fun createDataSourceInstance(): SearchExperiencesDataSource {
            // dataSourceController is the base factory's controller, so every instance shares it.
            return SearchExperiencesDataSource(params, remoteSource, cache, dataSourceController)
        }
    }
}
