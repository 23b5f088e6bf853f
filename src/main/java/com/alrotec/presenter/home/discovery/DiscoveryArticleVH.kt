/*
 * Binds one discovery article into a list row. create inflates the row layout, then bindTo loads
 * the resized list image with a cross-fade, sets the locale-dependent name, renders the tags and
 * attaches the shared click listener. The article is stored as the row's tag so that one listener
 * can tell which article was tapped.
 */
package com.alrotec.presenter.home.discovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.databinding.ItemArticleBinding
import com.alrotec.domain.discovery.model.DiscoveryArticle
import com.alrotec.presenter.general.photo.ImageResizer

class DiscoveryArticleVH(
    private val binding: ItemArticleBinding,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onClickListener: View.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(article: DiscoveryArticle) {
        with(binding) {
            // Glide clears any earlier request on this view first, so a recycled row does not end
            // up showing the previous article's image.
            glide.load(resizer.getUrlForListNormal(article.image))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(articleIv)
            articleNameTv.text = article.mainName()
            articleGroup.renderTags(article.tags)
        }

        itemView.tag = article
        itemView.setOnClickListener(onClickListener)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            onClickListener: View.OnClickListener
        ): DiscoveryArticleVH {
            val binding = ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DiscoveryArticleVH(binding, glide, resizer, onClickListener)
        }
    }
}
