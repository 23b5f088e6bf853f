package com.alrotec.remote.curatedlist.model

import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.event.model.RemoteEventCity
import com.squareup.moshi.Json

/**
 * Only the size of items is read when mapping. Null means not embedded, so items_count is used
 * instead.
 */
data class RemoteCuratedList(
    @Json(name = "id")
    val id: Long,
    @Json(name = "name_en")
    val nameEn: String,
    @Json(name = "name_ar")
    val nameAr: String,
    @Json(name = "items")
    val items: List<Any>?,
    @Json(name = "items_count")
    val itemsCount: Int,
    @Json(name = "featured_image")
    val image: String?,
    @Json(name = "published")
    val isPublished: Boolean,
    @Json(name = "share_url")
    val shareUrl: String,
    @Json(name = "city")
    val city: RemoteEventCity?,
    @Json(name = "description_en")
    val descriptionEn: String?,
    @Json(name = "description_ar")
    val descriptionAr: String?,
    @Json(name = "accelerator")
    val accelerator: AcceleratorRemote?,
)
