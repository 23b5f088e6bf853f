/*
 * Loads one article in full. Three requests are started with runAsync: the basic article and its
 * English and Arabic HTML bodies, both sized to the screen width. The two bodies are then merged
 * into a copy of the basic article.
 */
package com.alrotec.domain.article.interactor

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.general.model.FetchId
import com.alrotec.presenter.general.photo.ImageResizer

class GetArticleInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: ArticleRemoteSource,
    private val resizer: ImageResizer
) : CoroutineInteractor<FetchId, Article>(contextProvider) {

    override suspend fun executeOnContext(input: FetchId): Article {
        val basicArticle = runAsync { remoteSource.fetchArticle(input) }
        // Both language bodies get the same screen width from the resizer, so they are requested
        // at matching size.
        val enDescription = runAsync { remoteSource.fetchBody(input, "en", resizer.screenWidth) }
        val arDescription = runAsync { remoteSource.fetchBody(input, "ar", resizer.screenWidth) }

        // The copy is built only after all three results are awaited, the basic article first and
        // then the English and Arabic bodies.
        val article = basicArticle.await().copy(
            htmlBodyEn = enDescription.await(),
            htmlBodyAr = arDescription.await()
        )

        return article
    }
}
