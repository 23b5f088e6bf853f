/*
 * Shows a fixed, non-paged list of articles using the same ArticlesVH row. ListAdapter diffs each
 * submitted list with ArticleDiffCallback, and every row is bound from currentList.
 */
package com.alrotec.presenter.articles.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.alrotec.databinding.ItemArticleNewBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class ArticlesListSimpleAdapter(
    private val dateTimeFormatter: ArticleDateTimeFormatter,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onItemClick: (Article) -> Unit,
) : ListAdapter<Article, ArticlesVH>(Article.ArticleDiffCallback) {

    override fun onBindViewHolder(holder: ArticlesVH, position: Int) {
        // currentList is the list last committed by the diff, so the position matches what
        // RecyclerView shows.
        val item = currentList[position]
        holder.bind(item)
    }

    /**
     * There is a single view type, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlesVH =
        ArticlesVH(
            ItemArticleNewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false).root.rootView,
            glide,
            dateTimeFormatter,
            resizer,
            onItemClick
        )

}
