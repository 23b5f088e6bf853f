/*
 * Copies a remote curated list field by field into the domain CuratedList, deriving only the item
 * count and rebuilding the optional accelerator.
 */
package com.alrotec.remote.curatedlist.mapper

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedList

class RemoteCuratedListMapper : Mapper<RemoteCuratedList, CuratedList> {

    override fun mapFrom(input: RemoteCuratedList): CuratedList {
        // When the items list was sent, its size wins over items_count; for example, 3 items with
        // items_count 5 give 3, while a missing list keeps 5.
        val items = input.items
        return CuratedList(
            id = input.id,
            nameEn = input.nameEn,
            nameAr = input.nameAr,
            itemsCount = items?.size ?: input.itemsCount,
            image = input.image,
            isPublished = input.isPublished,
            shareUrl = input.shareUrl,
            descriptionEn = input.descriptionEn,
            descriptionAr = input.descriptionAr,
            accelerator = input.accelerator?.run {
                // A missing accelerator stays null.
                Accelerator(
                    nameEn = nameEn, nameAr = nameAr, color = color
                )
            }
        )
    }
}
