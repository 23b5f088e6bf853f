/*
 * Adapts PagingAdapter to articles: page positions get ArticlesVH rows, and the footer gets an
 * ArticleNextPageVH. The base class decides which kind of slot a position is and calls back here
 * to create and bind each kind. The retry callback given to the constructor is handed up to the
 * base class and from there reaches the footer button.
 */
package com.alrotec.presenter.articles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemArticleNewBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class ArticlesListAdapter(
    private val dateTimeFormatter: ArticleDateTimeFormatter,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onItemClick: (Article) -> Unit,
    retryCallback: () -> Unit = {}
) : PagingAdapter<Article>(
    retryCallback,
    Article.ArticleDiffCallback
) {

    // Every page item shares one view type, so all article rows are recycled as ArticlesVH.
    override fun getPageItemViewType(position: Int): Int = R.id.item_type_event
    override fun onCreateNextPageInfoViewHolder(parent: ViewGroup): ArticleNextPageVH {
        return ArticleNextPageVH.create(parent)
    }

    // The constructor parameter is out of scope in a method body, so retryCallback here is the
    // member inherited from PagingAdapter.
    override fun onBindNextPageInfoViewHolder(state: ResourceState?, holder: RecyclerView.ViewHolder) {
        (holder as ArticleNextPageVH).bindTo(state, retryCallback)
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, position: Int): ArticlesVH =
        ArticlesVH(
            ItemArticleNewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false).root.rootView,
            glide,
            dateTimeFormatter,
            resizer,
            onItemClick
        )

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemSafe(position)
        (holder as ArticlesVH).bind(item)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload leaves the row as it is drawn; only a full bind, with no payload,
        // redraws it.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position)
    }
}
