/*
 * Forwards each clicked article to the search result fragment's article click handler.
 */
package com.alrotec.presenter.search.result

import com.alrotec.domain.article.model.Article
import kotlin.jvm.functions.Function1

internal class ArticleClickHandler(private val fragment: SearchResultFragment) : Function1<Article, Unit> {

    override fun invoke(article: Article) {
        fragment.onArticleClicked(article)
    }
}
