/*
 * Moshi model of an article as the server sends it, with English and Arabic names and sources, a
 * publish instant, tags and an optional accelerator.
 */
package com.alrotec.remote.article.model

import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.tag.RemoteTag
import org.threeten.bp.Instant
import com.squareup.moshi.Json

/**
 * RemoteArticleMapper reads every field here except htmlUrlEn and htmlUrlAr, and it converts
 * startDate directly.
 */
data class RemoteArticle(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name_en") val nameEn: String,
    @field:Json(name = "name_ar") val nameAr: String,
    @field:Json(name = "featured_image") val featuredImage: String?,
    @field:Json(name = "html_url_en") val htmlUrlEn: String?,
    @field:Json(name = "html_url_ar") val htmlUrlAr: String?,
    @field:Json(name = "source_en") val sourceEn: String?,
    @field:Json(name = "source_ar") val sourceAr: String?,
    @field:Json(name = "start_publish_date") val startDate: Instant,
    @field:Json(name = "tags") val tags: List<RemoteTag>,
    @field:Json(name = "share_url") val shareUrl: String,
    @field:Json(name = "accelerator") val accelerator: AcceleratorRemote?,
)
