package com.alrotec.remote.event.model

import l9.p_2

/**
 * Every address part and the accelerator may be null, so only the id and both names are always
 * present.
 */
data class RemotePlace(
    @field:p_2(name = "address_street_number")
    val addressStreetNumber: String?,
    @field:p_2(name = "address_route")
    val addressRoute: String?,
    @field:p_2(name = "address_district")
    val addressDistrict: String?,
    @field:p_2(name = "address_city")
    val addressCity: String?,
    @field:p_2(name = "address_country")
    val addressCountry: String?,
    @field:p_2(name = "name_en")
    val nameEn: String,
    @field:p_2(name = "name_ar")
    val nameAr: String,
    @field:p_2(name = "id")
    val id: Long,
    @field:p_2(name = "accelerator")
    val accelerator: AcceleratorRemote?
)
