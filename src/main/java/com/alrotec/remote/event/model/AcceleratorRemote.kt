/*
 * Moshi maps an accelerator's English and Arabic names and its color from JSON keys.
 */
package com.alrotec.remote.event.model

import com.squareup.moshi.Json

data class AcceleratorRemote(
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "color")
    val color: String
)
