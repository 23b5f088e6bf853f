/*
 * Holds one place as deserialized by Moshi: required English and Arabic names and id, five
 * optional address parts from street number to country, and an optional nested AcceleratorRemote.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class RemotePlace(
    @field:Json(name = "address_street_number")
    val addressStreetNumber: String?,
    @field:Json(name = "address_route")
    val addressRoute: String?,
    @field:Json(name = "address_district")
    val addressDistrict: String?,
    @field:Json(name = "address_city")
    val addressCity: String?,
    @field:Json(name = "address_country")
    val addressCountry: String?,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "accelerator")
    val accelerator: AcceleratorRemote?
)
