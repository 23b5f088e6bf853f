/*
 * Fetches the first page of a parent's tips through a subclass-supplied remote call, removes
 * reported tips with the filter manager, and adds vote data only when a user is signed in.
 */
package com.alrotec.domain.tip.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource

abstract class GetTipsInteractor(
    contextProvider: ContextProvider,
    private val votesPacker: TipVotesPacker,
    private val filterManager: ReportedTipsFilterManager,
    private val userLocalSource: UserInfoLocalSource
) : CoroutineInteractor<GetTipsInteractor.Input, Page<Tip>>(contextProvider) {

    /**
     * parentId selects whose tips are fetched, and pageSize is passed through unchanged as the
     * size of the single page requested.
     */
    data class Input(val parentId: Long, val pageSize: Int)

    override suspend fun executeOnContext(input: Input): Page<Tip> {
        /**
         * The page number is fixed at 1, so each call returns at most the first pageSize tips.
         */
        val tips: Page<Tip> = getTipsFromRemote(input.parentId, 1, input.pageSize)
        val filteredTips = filterManager.removeReported(tips)

        /**
         * Reported tips are removed before votes are packed, so signed-out users still get the
         * filtered page.
         */
        return if (userLocalSource.isSignedIn()) {
            votesPacker.pack(filteredTips)
        } else {
            filteredTips
        }
    }

    /**
     * Each subclass supplies its own fetch, and this method is called here only with page 1.
     */
    abstract fun getTipsFromRemote(parentId: Long, page: Int, pageSize: Int): Page<Tip>
}
