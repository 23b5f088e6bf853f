/*
 * Models one article with English and Arabic text, a start time and tags, and guides list diffing.
 */
package com.alrotec.domain.article.model

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Unique
import com.alrotec.domain.tag.Tag
import org.threeten.bp.ZonedDateTime

data class Article(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val featuredImage: String?,
    val htmlBodyEn: String?,
    val htmlBodyAr: String?,
    val sourceEn: String?,
    val sourceAr: String?,
    val startDate: ZonedDateTime,
    val tags: List<Tag>,
    val shareUrl: String,
    val accelerator: Accelerator?,
) : Unique {

    /**
     * Numeric id as text: id 42 gives "42".
     */
    override val identifier: String
        get() = id.toString()

    object ArticleDiffCallback : DiffUtil.ItemCallback<Article>() {
        // Data class equality compares every field, tags and accelerator included.
        override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem == newItem

        // Same id means same row, even after edits.
        override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean = oldItem.id == newItem.id
    }
}
