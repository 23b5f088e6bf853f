/*
 * Parameters for a discovery list query; cityId and categoryId may be null.
 */
package com.alrotec.domain.discovery.interactor

data class GetDiscoveryInput(
    val cityId: Long?,
    val seed: String,
    val categoryId: String?
)
