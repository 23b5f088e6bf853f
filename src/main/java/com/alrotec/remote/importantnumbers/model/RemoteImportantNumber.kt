/*
 * Holds one element of the important-numbers JSON array, with each @field:Json name tying a
 * snake_case key to its camelCase property.
 */
package com.alrotec.remote.importantnumbers.model

import com.squareup.moshi.Json

data class RemoteImportantNumber(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "phone_number") val phoneNumber: String
)
