/*
 * Runs a paged article search filtered by city, text and tag. execute unpacks the Triple into a
 * SearchArticleDataSource.Factory along with the remote source and the network executor, and then
 * turns that factory into a Listing.
 */
package com.alrotec.domain.article.interactor

import timber.log.Timber
import com.alrotec.domain.article.data.SearchArticleDataSource
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import java.util.concurrent.Executor

class SearchArticleInteractor(
    private val remoteSource: ArticleRemoteSource,
    private val networkExecutor: Executor
) : Interactor<Triple<Long?, String?, Long?>, Listing<Article>> {

    /**
     * The Triple order matters: city id first, then the search text, then the tag id.
     */
    override fun execute(input: Triple<Long?, String?, Long?>): Listing<Article> {
        Timber.d("execute")
        // Every filter is nullable and reaches the factory unchanged, so a null is passed on
        // rather than replaced.
        val dataSourceFactory = SearchArticleDataSource.Factory(
            cityId = input.first,
            text = input.second,
            tagId = input.third,
            remoteSource = remoteSource,
            retryExecutor = networkExecutor
        )
        // Unlike the other article listings, no page size is given here, so the default of
        // toListing applies.
        return dataSourceFactory.toListing()
    }
}
