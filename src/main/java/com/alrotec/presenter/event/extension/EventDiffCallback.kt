/*
 * DiffUtil callback for event lists. It matches rows by id and compares contents with Event
 * equality. When only the bookmark flag changed, it returns a non-null payload so the adapter can
 * update just part of the row.
 */
package com.alrotec.presenter.event.extension

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.event.model.Event

internal object EventDiffCallback : DiffUtil.ItemCallback<Event>() {

    override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Event, newItem: Event): Any? {
        // Any() is only a marker. A null result makes DiffUtil rebind the whole row.
        return if (oldItem.sameExceptBookmarks(newItem)) {
            Any()
        } else {
            null
        }
    }

    /** true when two [Event]s are equal in the compared fields and differ only in [Event.isBookmarked] */
    private fun Event.sameExceptBookmarks(other: Event): Boolean {
        // Fields outside this list, such as descriptions and endDate, are not checked, so a change
        // there together with a bookmark toggle still yields the payload.
        return nameAr == other.nameAr &&
                nameEn == other.nameEn &&
                city?.id == other.city?.id &&
                place?.id == other.place?.id &&
                price == other.price &&
                audienceTypeEn == other.audienceTypeEn &&
                audienceTypeAr == other.audienceTypeAr &&
                categoryAr == other.categoryAr &&
                categoryEn == other.categoryEn &&
                averageRating == other.averageRating &&
                startDate == other.startDate &&
                isBookmarked != other.isBookmarked
    }
}
