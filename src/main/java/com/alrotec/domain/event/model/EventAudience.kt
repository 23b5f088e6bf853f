/*
 * An audience with an id, an English name and an optional Arabic name.
 */
package com.alrotec.domain.event.model

data class EventAudience(
        val id: Long,
        val nameEn: String,
        val nameAr: String?,
)
