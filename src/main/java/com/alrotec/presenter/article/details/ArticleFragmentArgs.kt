/*
 * Navigation arguments for the article details screen, holding an article id and an optional share
 * id. They can be converted to and from a Bundle.
 */
package com.alrotec.presenter.article.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ArticleFragmentArgs(val articleId: Long = -1, val shareId: String? = null) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
            bundle.setClassLoader(ArticleFragmentArgs::class.java.classLoader)
            return ArticleFragmentArgs(
                if (bundle.containsKey("articleId")) {
                    bundle.getLong("articleId")
                } else {
                    -1L
                },
                when (bundle.containsKey("shareId")) {
                    true -> bundle.getString("shareId")
                    else -> null
                }
            )
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("articleId", articleId)
        // shareId is always written, even when null, so fromBundle finds the key and reads it back
        // as null.
        result.putString("shareId", this.shareId)
        return result
    }
}
