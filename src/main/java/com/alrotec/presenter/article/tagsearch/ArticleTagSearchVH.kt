/*
 * Shows one article as a row in a list. create inflates the row and keeps a Glide manager, an
 * image resizer and one shared click listener. bindTo then fills the row each time it is given an
 * article, so one holder can be reused for many articles as the list scrolls.
 */
package com.alrotec.presenter.article.tagsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.RequestManager
import com.alrotec.databinding.ItemArticleBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.article.mainName
import com.alrotec.presenter.general.photo.ImageResizer

class ArticleTagSearchVH(
    private val binding: ItemArticleBinding,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(article: Article) {
        // The URL is the resizer's list-size variant of the featured image, not the image's own
        // URL.
        val url = resizer.getUrlForListNormal(article.featuredImage)
        // Glide's into on the same ImageView replaces that view's earlier request, so a recycled
        // row moves on from the previous article's image.
        glide
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.articleIv)

        binding.articleNameTv.text = article.mainName()
        binding.articleGroup.renderTags(article.tags)

        itemView.apply {
            // The listener is shared by every row and gets only the View. Storing the article in
            // the view's tag lets it tell which article was clicked.
            tag = article
            setOnClickListener(onClickListener)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            onClickListener: View.OnClickListener,
        ): ArticleTagSearchVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemArticleBinding.inflate(inflater, parent, false)
            return ArticleTagSearchVH(binding, glide, resizer, onClickListener)
        }
    }
}
