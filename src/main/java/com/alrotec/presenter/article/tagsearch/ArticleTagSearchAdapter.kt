/*
 * Shows paged search results for one tag: a header built from that tag, then one row per article.
 * The base adapter receives the retry callback and the diff rules. Each row holder gets the same
 * click listener, which passes the clicked article to the caller's callback.
 */
package com.alrotec.presenter.article.tagsearch

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.tag.Tag
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class ArticleTagSearchAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val tag: Tag,
    private val onItemClick: (Article) -> Unit,
    retryCallback: () -> Unit
) : PagingAdapter<Article>(retryCallback, ArticleDiffCallback, true) {

    /**
     * Every page row uses this one type, so each page item is bound as an article row.
     */
    override fun getPageItemViewType(position: Int): Int = R.id.item_type_discovery_article

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because page holders are only created as ArticleTagSearchVH.
        val article = getItemSafe(position)
        (holder as ArticleTagSearchVH).bindTo(article)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ArticleTagSearchHeaderVH =
        ArticleTagSearchHeaderVH.create(parent, tag)

    /**
     * This reads the listener property declared below; it only runs after construction, when that
     * property is already set.
     */
    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ArticleTagSearchVH.create(parent, glide, resizer, onItemClickListener)

    // The clicked view carries its article as its tag
    private val onItemClickListener = SafeClickListener {
        val article = it.tag as Article
        onItemClick(article)
    }
}
