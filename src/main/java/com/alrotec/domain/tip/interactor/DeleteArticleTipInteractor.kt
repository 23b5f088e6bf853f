/*
 * Deletes an article tip through the article remote source and logs before the call.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider

class DeleteArticleTipInteractor(
    private val articleTipsRemote: ArticleTipsRemoteSource,
    contextProvider: ContextProvider
) : DeleteTipInteractor(contextProvider) {

    /**
     * Only the second element of ids, the tip id, reaches the remote call; the first element is
     * ignored.
     */
    override suspend fun executeOnContext(ids: Pair<Long, Long>) {
        Timber.d("delete article tip")
        val (_, tipId) = ids
        articleTipsRemote.deleteTip(tipId)
    }
}
