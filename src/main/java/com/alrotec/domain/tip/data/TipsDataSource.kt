/*
 * Serves tips of one type for one parent item, page by page, to a page-keyed paging source. The
 * nested Factory holds the parent id, type, shared page cache and helpers, and builds a new
 * TipsDataSource on each createDataSourceInstance call, handing over its dataSourceController.
 * Each loadPage passes a remote fetch to loadPageWithCache along with the page cache. That fetch
 * picks the remote call by tip type, removes reported tips, then packs votes only when the user is
 * signed in.
 */
package com.alrotec.domain.tip.data

import com.alrotec.domain.general.datasource.DataSourceController
import com.alrotec.domain.general.datasource.DataSourceFactory
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.datasource.loadPageWithCache
import com.alrotec.domain.general.datasource.paged.PageKeyedDataSource
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

/**
 * The constructor is private, so instances come only from Factory.createDataSourceInstance.
 */
class TipsDataSource private constructor(
    private val parentId: Long,
    private val tipsRemote: TipsRemoteSourcesFacade,
    private val tipType: Tip.Type,
    private val pagesCache: PagesInMemoryCache<Tip>,
    private val votesPacker: TipVotesPacker,
    private val reportedTipsFilter: ReportedTipsFilterManager,
    private val userLocalSource: UserInfoLocalSource,
    controller: DataSourceController
) : PageKeyedDataSource<Tip>(controller) {

    /**
     * The when is a returned expression with no else branch, so it must cover every Tip.Type; each
     * branch passes parentId, page and pageSize unchanged to the matching facade method.
     */
    private fun getTipsFromRemote(page: Int, pageSize: Int): Page<Tip> {
        return when (tipType) {
            Tip.Type.EVENT -> tipsRemote.getEventTips(parentId, page, pageSize)
            Tip.Type.PLACE -> tipsRemote.getPlaceTips(parentId, page, pageSize)
            Tip.Type.ARTICLE -> tipsRemote.getArticleTips(parentId, page, pageSize)
            Tip.Type.EXPERIENCE -> tipsRemote.getExperienceTips(parentId, page, pageSize)
        }
    }

    override fun loadPage(page: Int, pageSize: Int): Page<Tip> {
        // The lambda is the fetch given to loadPageWithCache. Reported tips are removed before
        // vote packing, so packing only sees tips that stay on the page. When the user is signed
        // out, the filtered page is returned with no votes packed.
        return loadPageWithCache(page, pagesCache) {
            getTipsFromRemote(
                page,
                pageSize
            )
                .let(reportedTipsFilter::removeReported) // filter reported
                .let { if (userLocalSource.isSignedIn) votesPacker.pack(it) else it } // pack votes
        }
    }

    /**
     * Factory keeps every constructor argument, so all data sources it creates share one
     * pagesCache instance and the same parent id and type.
     */
    class Factory(
        private val parentId: Long,
        private val type: Tip.Type,
        private val tipsRemote: TipsRemoteSourcesFacade,
        private val pagesCache: PagesInMemoryCache<Tip>,
        private val votesPacker: TipVotesPacker,
        private val reportedTipsFilter: ReportedTipsFilterManager,
        private val userLocalSource: UserInfoLocalSource,
        retryExecutor: Executor
    ) : DataSourceFactory<Tip, TipsDataSource>(retryExecutor) {

        override fun createDataSourceInstance(): TipsDataSource {
            return TipsDataSource(
                parentId,
                tipsRemote,
                type,
                pagesCache,
                votesPacker,
                reportedTipsFilter,
                userLocalSource,
                dataSourceController
            )
        }

        /**
         * Returns the pagesCache given to the constructor, the same instance passed to every data
         * source this factory builds.
         */
        override val cache: PagesInMemoryCache<Tip> get() {
            return pagesCache
        }
    }
}
