/*
 * Turns a caller-supplied in-memory page cache into a paged listing of feed items. Each execute
 * call builds a FeedDataSource.Factory from the injected remote sources, local user source, guest
 * cache and network executor, plus that cache. It then has the factory produce the listing with a
 * fixed page size.
 */
package com.alrotec.domain.feed.interactor

import timber.log.Timber
import com.alrotec.domain.feed.data.FeedDataSource
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class FeedInteractor(
    private val feedRemote: FeedRemoteSource,
    private val voteRemote: VoteRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    private val guestCache: GuestCache,
    private val networkExecutor: Executor
) : Interactor<PagesInMemoryCache<FeedItem>, Listing<FeedItem>> {

    override fun execute(input: PagesInMemoryCache<FeedItem>): Listing<FeedItem> {
        Timber.d("execute")

        // A new factory is built on every call, so the input cache and guestCache are the only
        // state that outlives it.
        val dataSourceFactory: DataSourceFactory<FeedItem, *> = FeedDataSource.Factory(
            feedRemote,
            voteRemote,
            userLocalSource,
            input,
            guestCache,
            networkExecutor
        )

        return dataSourceFactory.toListing(PAGE_SIZE)
    }

    companion object {
        /**
         * Every listing uses this page size; there is no per-call override.
         */
        private const val PAGE_SIZE = 20
    }

}
