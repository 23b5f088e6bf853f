/*
 * Shows a person's tip about an article as a list row. The base PersonTipVH fills the tip's text,
 * votes, date and overflow menu, and this holder then fills the article's image, name and click
 * target. Instances come from create, which inflates the row layout. bindTo runs on every bind, so
 * each view is rewritten for the new tip when a row is recycled.
 */
package com.alrotec.presenter.tips.person.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.databinding.ItemPersonArticleTipBinding
import com.alrotec.domain.article.model.ArticleForUgc
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class PersonArticleTipVH(
    private val binding: ItemPersonArticleTipBinding,
    glide: RequestManager,
    resizer: ImageResizer,
    dateTimeFormatter: DateTimeFormatter,
    listeners: PersonTipsAdapter.ListenersHolder
) : PersonTipVH(binding, glide, resizer, dateTimeFormatter, listeners) {

    private fun bindArticle(ugc: ArticleForUgc) {
        // Loads the list-size URL from the resizer into the same ImageView on every bind, so Glide
        // replaces the request left by the row's previous tip.
        glide.load(resizer.getUrlForListNormal(ugc.imageUrl))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.personArticleTipImageIv)
        binding.personArticleTipName.text = ugc.name()
        binding.personArticleContainer.apply {
            // The click listener comes from the shared holder and is the same for every row, so
            // the row's own article travels on the view tag.
            tag = ugc
            setOnClickListener(listeners.onArticleClickListener)
        }
    }

    override fun bindTo(tip: Tip) {
        // Base binding runs first, so the shared tip part is filled before the article part.
        super.bindTo(tip)
        bindArticle(tip.articleSafe)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            dateTimeFormatter: DateTimeFormatter,
            listeners: PersonTipsAdapter.ListenersHolder
        ): PersonArticleTipVH {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = ItemPersonArticleTipBinding.inflate(inflater, parent, false)
            return PersonArticleTipVH(binding, glide, resizer, dateTimeFormatter, listeners)
        }
    }
}
