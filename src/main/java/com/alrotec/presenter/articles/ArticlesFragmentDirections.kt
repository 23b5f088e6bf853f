/*
 * Builds the navigation actions that leave the articles screen. Each nested data class pairs an
 * action id with a Bundle of its arguments. The companion functions create them and return them as
 * NavDirections. The private constructor means the outer class itself is never instantiated.
 */
package com.alrotec.presenter.articles

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.alrotec.R
import com.alrotec.presenter.search.adapter.TabType

import java.io.Serializable

class ArticlesFragmentDirections private constructor() {
    /**
     * The defaults of -1 and null are written into the Bundle as they are, so the target always
     * receives both keys.
     */
    data class ActionArticlesFragmentToArticleFragment(
        val articleId: Long = -1,
        val shareId: String? = null,
    ) : NavDirections {
        override fun getActionId() = R.id.action_articles_fragment_to_article_fragment

        override fun getArguments() = Bundle().apply {
            // The qualified this points at the data class property, because inside apply the
            // receiver is the Bundle.
            putLong("articleId", this@ActionArticlesFragmentToArticleFragment.articleId)
            putString("shareId", shareId)
        }
    }

    data class ActionArticlesFragmentToSearchFragment(val tabType: TabType) : NavDirections {
        override fun getActionId() = R.id.action_articles_fragment_to_searchFragment

        override fun getArguments() = Bundle().apply {
            // The type check runs each time the arguments are built. Parcelable is tried first,
            // then Serializable. Serializable also covers an enum, since every Kotlin enum is
            // Serializable. A TabType that is neither makes this call throw at runtime.
            if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                putParcelable("tabType", this@ActionArticlesFragmentToSearchFragment.tabType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                putSerializable("tabType", this@ActionArticlesFragmentToSearchFragment.tabType as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TabType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    companion object {
        fun actionArticlesFragmentToArticleFragment(articleId: Long = -1, shareId: String? = null): NavDirections =
            ActionArticlesFragmentToArticleFragment(articleId, shareId)

        fun actionArticlesFragmentToSearchFragment(tabType: TabType): NavDirections =
            ActionArticlesFragmentToSearchFragment(tabType)
    }
}
