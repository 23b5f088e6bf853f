/*
 * Builds the navigation action to the article screen, carrying an article id and an optional share
 * id as bundle arguments.
 */
package com.alrotec.presenter.article.tagsearch

import android.os.Bundle
import androidx.navigation.NavDirections
import com.alrotec.R

class ArticleTagSearchFragmentDirections private constructor() {
    companion object {
        fun actionToArticleFragment(
            articleId: Long = -1L,
            shareId: String? = null
        ): NavDirections = ActionToArticleFragment(articleId, shareId)
    }

    data class ActionToArticleFragment(
        val articleId: Long = -1L,
        val shareId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_article_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both keys are always written. With the defaults, the bundle holds articleId -1 and a
            // null shareId, as when the tag search passes only articleId.
            result.putLong("articleId", this.articleId)
            result.putString("shareId", this.shareId)
            return result
        }
    }
}
