/*
 * Builds a paged listing of tips for one parent and one tip type. execute creates a new
 * TipsDataSource.Factory from the input's parent id, type and cache, plus the injected remote
 * facade, vote packer, reported-tip filter, user source and network executor. It then turns that
 * factory into a Listing with toListing at the input's page size.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.data.TipsDataSource
import com.alrotec.domain.tip.data.TipsRemoteSourcesFacade
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetPagedTipsInteractor(
    private val tipsRemoteSource: TipsRemoteSourcesFacade,
    private val votesPacker: TipVotesPacker,
    private val filterManager: ReportedTipsFilterManager,
    private val userLocalSource: UserInfoLocalSource,
    private val networkExecutor: Executor
) : Interactor<GetPagedTipsInteractor.Input, Listing<Tip>> {

    /**
     * A new factory is made on every call; calls given the same cache instance share its cached
     * pages, because every data source a factory builds uses that cache. The network executor
     * becomes the factory's retry executor.
     */
    override fun execute(input: Input): Listing<Tip> {
        Timber.d("execute")
        return TipsDataSource.Factory(
            input.parentId,
            input.tipType,
            tipsRemoteSource,
            input.cache,
            votesPacker,
            filterManager,
            userLocalSource,
            networkExecutor
        ).toListing(input.pageSize)
    }

    /**
     * The caller supplies and owns the cache, so it decides how long cached pages live; pageSize
     * goes to toListing, not to the factory.
     */
    class Input(
        val parentId: Long,
        val tipType: Tip.Type,
        val cache: PagesInMemoryCache<Tip>,
        val pageSize: Int
    )
}
