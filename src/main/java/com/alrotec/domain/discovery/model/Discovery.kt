/*
 * Discovery entry with English and Arabic names, a type string and an optional accelerator.
 */
package com.alrotec.domain.discovery.model

import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Unique

data class Discovery(
    val discoveryId: Long,
    val nameEn: String,
    val nameAr: String,
    val image: String?,
    val type: String,
    val itemId: Long,
    val itemsCount: Int,
    val accelerator: Accelerator?
): Unique {
    /**
     * Computed once at construction from discoveryId.
     */
    override val identifier: String = discoveryId.toString()
}
