/*
 * Tells the list differ how to compare articles between page snapshots.
 */
package com.alrotec.presenter.article.tagsearch

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.article.model.Article

object ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {

    override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem == newItem

    /**
     * Matching by id lets a changed article update in place instead of being removed and
     * reinserted.
     */
    override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem.id == newItem.id
}
