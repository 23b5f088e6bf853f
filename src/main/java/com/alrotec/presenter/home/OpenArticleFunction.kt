/*
 * Function object that hands an Article to the home fragment's openArticle.
 */
package com.alrotec.presenter.home

import com.alrotec.domain.article.model.Article

internal class OpenArticleFunction(private val homeFragment: HomeFragment) : (Article) -> Unit {
    override fun invoke(p1: Article) {
        homeFragment.openArticle(p1)
    }
}
