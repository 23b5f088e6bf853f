/*
 * Moshi model of one city from the API, with Arabic and English names and coordinates.
 */
package com.alrotec.remote.city

import com.squareup.moshi.Json

data class CityRemote(
    @field:Json(name = "longitude") val longitude: Double,
    @field:Json(name = "latitude") val latitude: Double,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "name_en") val nameEn: String
)
