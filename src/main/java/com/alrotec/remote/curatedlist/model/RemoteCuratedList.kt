package com.alrotec.remote.curatedlist.model

import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.event.model.RemoteEventCity
import l9.p_2

/**
 * Only the size of items is read when mapping. Null means not embedded, so items_count is used
 * instead.
 */
data class RemoteCuratedList(
    @p_2(name = "id")
    val id: Long,
    @p_2(name = "name_en")
    val nameEn: String,
    @p_2(name = "name_ar")
    val nameAr: String,
    @p_2(name = "items")
    val items: List<Any>?,
    @p_2(name = "items_count")
    val itemsCount: Int,
    @p_2(name = "featured_image")
    val image: String?,
    @p_2(name = "published")
    val isPublished: Boolean,
    @p_2(name = "share_url")
    val shareUrl: String,
    @p_2(name = "city")
    val city: RemoteEventCity?,
    @p_2(name = "description_en")
    val descriptionEn: String?,
    @p_2(name = "description_ar")
    val descriptionAr: String?,
    @p_2(name = "accelerator")
    val accelerator: AcceleratorRemote?,
)
