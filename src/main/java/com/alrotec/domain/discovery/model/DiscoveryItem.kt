package com.alrotec.domain.discovery.model

import com.alrotec.domain.general.model.Unique

/**
 * Sealed, so a when over its subclasses can be exhaustive.
 */
sealed class DiscoveryItem(open val discoveryId: Long) : Unique {
    // Read on access so subclasses overriding discoveryId are already initialised
    override val identifier: String
        get() = discoveryId.toString()
}
