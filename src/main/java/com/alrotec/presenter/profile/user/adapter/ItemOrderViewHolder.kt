/*
 * Shows one user order as a list row and reports taps on its details button with the order last
 * bound. The click listener is registered once in init and reads the item field, so one holder can
 * be reused for many rows without registering it again. Each bind fills the date, main and
 * secondary names, number, total and a localized status label.
 */
package com.alrotec.presenter.profile.user.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemUserOrderBinding
import com.alrotec.presenter.general.formatter.OrderDateTimeFormatter
import com.alrotec.presenter.profile.order.Order
import com.alrotec.presenter.profile.order.OrderStatus
import com.alrotec.presenter.profile.order.getOrderDate
import com.alrotec.presenter.profile.order.mainName
import com.alrotec.presenter.profile.order.secondaryName

class ItemOrderViewHolder(val view: View, private val onViewDetailsClickListener: (Order) -> Unit) :
    RecyclerView.ViewHolder(view) {
    private val binding = ItemUserOrderBinding.bind(view)
    /**
     * Written by bind and read by the click listener, so bind must run before the details button
     * is tapped.
     */
    private lateinit var item: Order

    init {
        binding.btnOrderViewDetails.setOnClickListener { onViewDetailsClickListener(item) }
    }

    fun bind(item: Order) {
        this.item = item
        binding.tvOrderDate.text = item.getOrderDate(OrderDateTimeFormatter())
        binding.tvOrderMainTitle.text = item.mainName()
        binding.tvOrderSecondaryTitle.text = item.secondaryName()
        binding.tvOrderNumberValue.text = item.orderNumber
        binding.tvOrderTotalValue.text = view.context.getString(R.string.event_details_price_label, item.totalValue)
        binding.tvOrderStatusValue.text = when (item.status) {
            OrderStatus.PENDING -> view.context.getString(R.string.pending)
            OrderStatus.EXPIRED -> view.context.getString(R.string.expired)
            OrderStatus.PAID -> view.context.getString(R.string.paid)
            // A missing status gets the canceled label, the same as CANCELED.
            OrderStatus.CANCELED, null -> view.context.getString(R.string.canceled)
        }
    }
}
