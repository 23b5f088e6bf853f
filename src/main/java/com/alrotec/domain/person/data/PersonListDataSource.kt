/*
 * Serves pages of people for a page-keyed list. Each page comes through loadPageWithCache, which
 * gets the in-memory cache and the remote lambda, and every person is then passed through
 * PersonMutableInfoPacker. The nested Factory keeps these collaborators and builds new instances
 * that share one cache.
 */
package com.alrotec.domain.person.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.model.Person
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class PersonListDataSource(
    private val remoteSource: (Int, Int) -> Page<Person>,
    private val cache: PagesInMemoryCache<Person>,
    private val infoPacker: PersonMutableInfoPacker,
    dataController: DataSourceController,
) : PageKeyedDataSource<Person>(dataController) {

    private fun repackWithUserInfo(page: Page<Person>, packer: PersonMutableInfoPacker): Page<Person> {
        // Maps each person through packWithUserInfo and copies the page so that only its list
        // changes.
        val repackedList = page.list.map(packer::packWithUserInfo)
        return page.copy(list = repackedList)
    }

    override fun loadPage(page: Int, pageSize: Int): Page<Person> {
        // Repacking runs after loadPageWithCache returns, so a page served from the cache is
        // packed again on every load.
        val personPage = loadPageWithCache(page, cache) { remoteSource(page, pageSize) }
        return repackWithUserInfo(personPage, infoPacker)
    }

    class Factory(
        cache: PagesInMemoryCache<Person>,
        private val infoPacker: PersonMutableInfoPacker,
        retryExecutor: Executor,
        private val remoteSource: (Int, Int) -> Page<Person>,
    ) : DataSourceFactory<Person, PersonListDataSource>(retryExecutor) {

        override val cache: PagesInMemoryCache<Person> = cache

        /**
         * Each instance gets the factory's cache and the dataSourceController inherited from
         * DataSourceFactory.
         */
        override fun createDataSourceInstance(): PersonListDataSource {
            return PersonListDataSource(remoteSource, cache, infoPacker, dataSourceController)
        }
    }
}
