/*
 * Compares Place rows for list diffing: id alone decides whether two rows are the same item, and a
 * row with an unchanged id is rebound only when one of the displayed fields below differs.
 */
package com.alrotec.presenter.places

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.places.places.model.Place

object PlaceDiffCallback : DiffUtil.ItemCallback<Place>() {
    override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean = oldItem.id == newItem.id

    /**
     * A Place field that is missing here can change without a rebind, so any newly displayed field
     * must be added to this check.
     */
    override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean =
        oldItem.image == newItem.image &&
            oldItem.nameAr == newItem.nameAr &&
            oldItem.nameEn == newItem.nameEn &&
            oldItem.averageRating == newItem.averageRating &&
            oldItem.ratingCount == newItem.ratingCount &&
            oldItem.subcategoryNameEn == newItem.subcategoryNameEn &&
            oldItem.subcategoryNameAr == newItem.subcategoryNameAr &&
            oldItem.priceLevel == newItem.priceLevel &&
            oldItem.addressDistrict == newItem.addressDistrict &&
            oldItem.distanceInMeters == newItem.distanceInMeters
}
