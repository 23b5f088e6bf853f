/*
 * Article summary with a Long id, non-null names under "name_en" and "name_ar", and an optional
 * featured image string.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

class RemoteUgcArticle(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "featured_image") val featuredImage: String?
)
