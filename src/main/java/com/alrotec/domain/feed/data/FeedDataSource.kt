/*
 * Loads feed pages by page number for a page-keyed data source, reading through a shared in-memory
 * cache. A page fetched from the remote feed first has reported items removed by
 * FeedReportsFilter. Only for a signed-in user is it then matched with votes by FeedVotesPacker.
 * The nested Factory builds instances that share the feed cache, the guest cache and the sources,
 * and exposes the feed cache as its cache.
 */
package com.alrotec.domain.feed.data

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import com.alrotec.local.inmemory.PagesInMemoryCache

import java.util.concurrent.Executor

class FeedDataSource(
    private val feedRemote: FeedRemoteSource,
    private val voteRemote: VoteRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    private val feedCache: PagesInMemoryCache<FeedItem>,
    private val guestCache: GuestCache,
    dataSourceController: DataSourceController,
) : PageKeyedDataSource<FeedItem>(dataSourceController) {

    /**
     * Both helpers are lazy, so each is built on first use; while the user is signed out the vote
     * packer is never created.
     */
    private val votePacker: FeedVotesPacker by lazy { FeedVotesPacker(voteRemote) }
    private val reportFilter: FeedReportsFilter by lazy {
        FeedReportsFilter(userLocalSource, guestCache)
    }

    override fun loadPage(page: Int, pageSize: Int): Page<FeedItem> {
        return loadPageWithCache(page, feedCache) {
            // The page number and size go straight to the remote feed.
            val feedFromRemote = feedRemote.getFeed(page, pageSize)
            // Filtering runs before vote matching, so votes are only matched for items that stay
            // in the page.
            val filtered = reportFilter.filterReportsInPage(feedFromRemote)
            // Sign-in state is read on each remote load, not when the data source is built, so a
            // change takes effect on the next uncached page.
            if (userLocalSource.isSignedIn()) {
                votePacker.getFeedPageMatchedWithVotes(filtered)
            } else {
                filtered
            }
        }
    }

    class Factory(
        private val feedRemote: FeedRemoteSource,
        private val voteRemote: VoteRemoteSource,
        private val userLocalSource: UserInfoLocalSource,
        private val feedCache: PagesInMemoryCache<FeedItem>,
        private val guestCache: GuestCache,
        retryExecutor: Executor,
    ) : DataSourceFactory<FeedItem, FeedDataSource>(retryExecutor) {

        /**
         * The cache the base factory sees is the same feedCache given to each FeedDataSource.
         */
        override val cache: PagesInMemoryCache<FeedItem>
            get() = feedCache

        override fun createDataSourceInstance(): FeedDataSource {
            return FeedDataSource(
                feedRemote,
                voteRemote,
                userLocalSource,
                feedCache,
                guestCache,
                dataSourceController
            )
        }
    }

}
