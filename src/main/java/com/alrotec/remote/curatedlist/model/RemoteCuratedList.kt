/*
 * Remote JSON shape of a curated list as Moshi reads it, mapping snake_case keys to Kotlin fields.
 * Fields typed as nullable, such as items, city and accelerator, may be absent; the mappers then
 * fall back to items_count for the count and to the list's own names for the city.
 */
package com.alrotec.remote.curatedlist.model

import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.event.model.RemoteEventCity
import com.squareup.moshi.Json

/**
 * items is left untyped; the shown mappers read only its size.
 */
data class RemoteCuratedList(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "name_en")
    val nameEn: String,
    @field:Json(name = "name_ar")
    val nameAr: String,
    @field:Json(name = "items")
    val items: List<Any>?,
    @field:Json(name = "items_count")
    val itemsCount: Int,
    @field:Json(name = "featured_image")
    val image: String?,
    @field:Json(name = "published")
    val isPublished: Boolean,
    @field:Json(name = "share_url")
    val shareUrl: String,
    @field:Json(name = "city")
    val city: RemoteEventCity?,
    @field:Json(name = "description_en")
    val descriptionEn: String?,
    @field:Json(name = "description_ar")
    val descriptionAr: String?,
    @field:Json(name = "accelerator")
    val accelerator: AcceleratorRemote?,
)
