/*
 * Supplies the place-specific remote fetch to GetTipsInteractor. The context provider, vote
 * packer, reported-tip filter and user source are passed straight to that base class, and this
 * class keeps only the place remote source.
 */
package com.alrotec.domain.tip.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource

class GetPlaceTipsInteractor(
    contextProvider: ContextProvider,
    votesPacker: TipVotesPacker,
    filterManager: ReportedTipsFilterManager,
    userLocalSource: UserInfoLocalSource,
    private val tipsRemote: PlaceTipRemoteSource
) : GetTipsInteractor(contextProvider, votesPacker, filterManager, userLocalSource) {

    /**
     * Forwards parentId, page and pageSize unchanged to PlaceTipRemoteSource.getPlaceTips and
     * returns its page as is; no filtering or vote packing happens in this method.
     */
    override fun getTipsFromRemote(parentId: Long, page: Int, pageSize: Int): Page<Tip> {
        return tipsRemote.getPlaceTips(parentId, page, pageSize)
    }
}
