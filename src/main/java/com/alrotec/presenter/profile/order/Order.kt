/*
 * Holds one order for display, with names in two languages, plus the DiffUtil callback that
 * compares orders in a list.
 */
package com.alrotec.presenter.profile.order

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.general.model.Unique
import org.threeten.bp.ZonedDateTime

data class Order(
    val id: String,
    val nameEn: String? = null,
    val nameAr: String? = null,
    val orderNumber: String? = null,
    val totalValue: String? = null,
    val status: OrderStatus? = null,
    val url: String? = null,
    val startDate: ZonedDateTime
) : Unique {

    override val identifier: String = id

    object OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
        /**
         * Matches items by id alone, so an order whose other fields change is treated as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean =
            oldItem.id == newItem.id

        /**
         * Data-class equality compares every constructor field, so any difference, including
         * startDate, marks the row changed.
         */
        override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean =
            oldItem == newItem
    }
}
