/*
 * Event groups: named regular groups, or the Upcoming group whose id is Long.MAX_VALUE.
 */
package com.alrotec.domain.event.model

sealed class EventGroup(open val id: Long) {
    data class Regular(override val id: Long, val nameEn: String, val nameAr: String) : EventGroup(id)

    object Upcoming : EventGroup(Long.MAX_VALUE)
}
