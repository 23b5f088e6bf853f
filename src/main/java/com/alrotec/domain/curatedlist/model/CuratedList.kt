/*
 * Models a curated list with English and Arabic names and descriptions, plus a DiffUtil callback
 * that compares two lists.
 */
package com.alrotec.domain.curatedlist.model

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Unique

data class CuratedList(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val itemsCount: Int,
    val image: String?,
    val isPublished: Boolean,
    val shareUrl: String,
    val descriptionEn: String?,
    val descriptionAr: String?,
    val accelerator: Accelerator?
) : Unique {
    /**
     * The numeric id rendered as text serves as the unique identity.
     */
    override val identifier: String
        get() = id.toString()

    object CuratedListDiffCallback : DiffUtil.ItemCallback<CuratedList>() {
        override fun areItemsTheSame(oldItem: CuratedList, newItem: CuratedList): Boolean =
                oldItem.id == newItem.id

        // Uses data class equality, so a change to any field, including the accelerator, counts as
        // changed content.
        override fun areContentsTheSame(oldItem: CuratedList, newItem: CuratedList): Boolean =
                oldItem == newItem
    }
}
