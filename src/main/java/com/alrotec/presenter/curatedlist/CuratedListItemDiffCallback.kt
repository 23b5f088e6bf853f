/*
 * Tells DiffUtil how to compare curated list items: rows match by runtime class plus identifier,
 * and contents match by equality. A change between two places that differ only in distance yields
 * a payload, so the adapter can rebind just the distance instead of the whole row.
 */
package com.alrotec.presenter.curatedlist

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.places.places.model.Place

object CuratedListItemDiffCallback : DiffUtil.ItemCallback<CuratedListItem>() {

    /**
     * A unique object used only as a marker; the adapter checks only that the payload list is
     * non-empty, not which object it holds.
     */
    private val PAYLOAD_SCORE = Any()

    // True when the places differ only in their distance, so only the distance needs rebinding.
    private fun sameExceptPlaceDistance(oldPlace: Place, newPlace: Place): Boolean =
        oldPlace.image == newPlace.image &&
            oldPlace.nameEn == newPlace.nameEn &&
            oldPlace.nameAr == newPlace.nameAr &&
            oldPlace.subcategoryNameAr == newPlace.subcategoryNameAr &&
            oldPlace.subcategoryNameEn == newPlace.subcategoryNameEn &&
            oldPlace.addressDistrict == newPlace.addressDistrict &&
            oldPlace.ratingCount == newPlace.ratingCount &&
            oldPlace.workingWeek == newPlace.workingWeek &&
            oldPlace.priceLevel == newPlace.priceLevel &&
            oldPlace.distanceInMeters != newPlace.distanceInMeters

    /**
     * Checking the class first keeps, for example, a Place and an Event that share identifier 7
     * from being treated as the same row.
     */
    override fun areItemsTheSame(
        oldItem: CuratedListItem,
        newItem: CuratedListItem
    ): Boolean = oldItem.javaClass == newItem.javaClass &&
        oldItem.identifier == newItem.identifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: CuratedListItem,
        newItem: CuratedListItem
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: CuratedListItem,
        newItem: CuratedListItem
    ): Any? = if (oldItem is Place &&
        newItem is Place &&
        sameExceptPlaceDistance(oldItem, newItem)
    ) {
        PAYLOAD_SCORE
    } else {
        null
    }
}
