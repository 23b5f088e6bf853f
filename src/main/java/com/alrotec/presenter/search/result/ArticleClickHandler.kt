package com.alrotec.presenter.search.result

import com.alrotec.domain.article.model.Article
import ga.l_2

/**
 * Holds the fragment strongly; the clicked article is passed through unchanged.
 */
internal class ArticleClickHandler(private val fragment: SearchResultFragment) : l_2<Article, Unit> {

    override fun invoke(article: Article) {
        fragment.onArticleClicked(article)
    }
}
