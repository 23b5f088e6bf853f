/*
 * Turns a server order into the presenter's Order, using nameFallback for any missing localized
 * name.
 */
package com.alrotec.remote.user.mapper

import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.domain.general.model.Mapper
import com.alrotec.presenter.profile.order.Order
import com.alrotec.presenter.profile.order.OrderStatus
import com.alrotec.remote.user.model.RemoteOrder
import org.threeten.bp.ZonedDateTime

/**
 * Converts [RemoteOrder] to [Order].
 */
class OrderMapper : Mapper<RemoteOrder, Order> {
    override fun mapFrom(input: RemoteOrder): Order {
        return with(input) {
            // The order number is the id with a "#" prefix, so 42 becomes "#42". Status codes "p",
            // "n" and "e" map to PAID, PENDING and EXPIRED, and any other value becomes CANCELED.
            // The event instant is placed in JEDDAH_ZONE_ID.
            Order(
                id = id,
                nameEn = nameEn ?: nameFallback,
                nameAr = nameAr ?: nameFallback,
                orderNumber = "#$id",
                totalValue = total,
                status = when (status) {
                    "p" -> OrderStatus.PAID
                    "n" -> OrderStatus.PENDING
                    "e" -> OrderStatus.EXPIRED
                    else -> OrderStatus.CANCELED
                },
                url = url,
                startDate = ZonedDateTime.ofInstant(eventDate, JEDDAH_ZONE_ID)
            )
        }
    }
}
