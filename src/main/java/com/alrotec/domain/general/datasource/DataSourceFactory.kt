/*
 * Base for paging factories that build a LiveData PagedList and wrap it with load states and
 * control callbacks in a Listing. Subclasses supply the DataSource, and create stores the newest
 * instance in source. The Listing's invalidate lambdas target that instance, so they need create
 * to have run first. Every instance from one factory reports through the same
 * DataSourceController.
 */
package com.alrotec.domain.general.datasource

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.alrotec.domain.general.model.Unique
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

abstract class DataSourceFactory<ItemType : Unique, SourceType : DataSource<Int, ItemType>>(
    private val fetchExecutor: Executor
) : DataSource.Factory<Int, ItemType>() {
    /**
     * Reading this before create has run throws UninitializedPropertyAccessException.
     */
    lateinit var source: SourceType
    open val cache: PagesInMemoryCache<ItemType>?
        get() = null

    val dataSourceController = DataSourceController(fetchExecutor)

    abstract fun createDataSourceInstance(): SourceType

    fun toListing(
        pageSize: Int = DEFAULT_PAGE_SIZE,
        enablePlaceholders: Boolean = false
    ): Listing<ItemType> {
        require(pageSize >= 1) { "Page size must be a positive number" }
        // pageSize is at least 1 after the check above, so the hint always equals pageSize.
        val initialLoadSizeHint: Int = if (pageSize < 0) pageSize * 3 else pageSize
        require(enablePlaceholders || pageSize != 0) {
            "Placeholders and prefetch are the only ways to trigger loading of more data in " +
                "the PagedList, so either placeholders must be enabled, or prefetch distance " +
                "must be > 0."
        }

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(enablePlaceholders)
            .setPageSize(pageSize)
            .setPrefetchDistance(pageSize)
            .setInitialLoadSizeHint(initialLoadSizeHint)
            .setMaxSize(Int.MAX_VALUE)
            .build()
        val livePagedList = LivePagedListBuilder(this, config)
            .setFetchExecutor(fetchExecutor)
            .build()

        return Listing(
            livePagedList,
            dataSourceController.initialLoad,
            dataSourceController.nextLoad,
            { dataSourceController.retryFailed() },
            {
                // With the cache emptied, loadPageWithCache misses and fetches every page from
                // remote again.
                cache?.clear()
                source.invalidate()
            },
            {
                source.invalidate()
            }
        )
    }

    override fun create(): DataSource<Int, ItemType> {
        source = createDataSourceInstance()
        return source
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 50
    }
}
