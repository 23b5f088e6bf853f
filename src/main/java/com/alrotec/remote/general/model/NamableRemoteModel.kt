/*
 * Item with an integer id and names under "name_en" and "name_ar", either of which may be null.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class NamableRemoteModel(
    @field:Json(name = "name_en")
    val nameEn: String?,
    @field:Json(name = "name_ar")
    val nameAr: String?,
    @field:Json(name = "id")
    val id: Int
)
