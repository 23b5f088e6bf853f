/*
 * Lists the articles that match a tag, optionally within a city. It passes the search interactor's
 * result to submitListing from ListingViewModel.
 */
package com.alrotec.presenter.article.tagsearch

import com.alrotec.domain.article.interactor.SearchArticleInteractor
import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.listing.ListingViewModel

import kotlin.Triple

class ArticleTagSearchViewModel(
    connectionHelper: ConnectionHelper,
    private val searchArticleInteractor: SearchArticleInteractor,
) : ListingViewModel<Article>(connectionHelper) {
    /**
     * Any of the three values may be null. The Triple is packed as city id, tag name, tag id, the
     * reverse of this method's parameter order.
     */
    fun fetch(tagId: Long?, tagName: String?, cityId: Long?) =
        submitListing(searchArticleInteractor.execute(Triple<Long?, String?, Long?>(cityId, tagName, tagId)))
}
