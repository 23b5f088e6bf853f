/*
 * Posts a tip on an article for the signed-in user, taking the article id and tip body from the
 * input pair and sending them to the article tips remote source.
 */
package com.alrotec.domain.tip.interactor

import timber.log.Timber
import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource

class PostArticleTipInteractor(
    private val articleTipsRemote: ArticleTipsRemoteSource,
    private val userLocalSource: UserInfoLocalSource,
    contextProvider: ContextProvider
) : PostTipInteractor(contextProvider) {

    override suspend fun executeOnContext(input: Pair<Long, String>) {
        Timber.d("post article tip $input")
        val (parentId, body) = input

        // When no one is signed in, the call returns without posting. Once signed in, getUserInfo
        // must be non-null, or !! throws.
        if (userLocalSource.isSignedIn()) {
            articleTipsRemote.postTip(
                userLocalSource.getUserInfo()!!.id,
                parentId,
                body
            )
        }
    }
}
