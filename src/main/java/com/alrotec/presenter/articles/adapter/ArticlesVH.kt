/*
 * Renders one article row (accelerator badge, two titles, featured image, tags and date) and
 * reports clicks. The click listener is set once in init and reads item, which bind replaces on
 * each reuse, so a recycled row reports the article it currently shows.
 */
package com.alrotec.presenter.articles.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.databinding.ItemArticleNewBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.article.getArticleDate
import com.alrotec.presenter.article.mainName
import com.alrotec.presenter.article.secondaryName
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.widget.ShortTagGroup

class ArticlesVH(
    val view: View,
    private val glide: RequestManager,
    private val dateTimeFormatter: ArticleDateTimeFormatter,
    private val resizer: ImageResizer,
    private val onArticleClickListener: (Article) -> Unit,
) : RecyclerView.ViewHolder(view) {
    /**
     * Set only by bind; a click before the first bind would find it uninitialized.
     */
    private lateinit var item: Article
    private val binding: ItemArticleNewBinding = ItemArticleNewBinding.bind(view)

    init {
        binding.root.setOnClickListener { onArticleClickListener.invoke(item) }
    }

    fun bind(item: Article) {
        this.item = item
        binding.apply {
            acceleratorView.setupAccelerator(item.accelerator)
            tvItemArticlePrimaryTitle.text = item.mainName()
            tvItemArticleSecondaryTitle.text = item.secondaryName()
            // post defers the load until after the view's pending layout, so getUrlForView sees
            // the view once it has been measured.
            ivItemArticleImage.post {
                // The crossfade animates from the earlier drawable to the loaded image.
                glide.load(resizer.getUrlForView(item.featuredImage, ivItemArticleImage))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ivItemArticleImage)
            }
            itemArticleTagsGroup.renderTags(item.tags)
            tvItemArticleDate.text = item.getArticleDate(dateTimeFormatter)
        }
    }
}
