package com.alrotec.remote.article.model

import com.alrotec.remote.event.model.AcceleratorRemote
import com.alrotec.remote.tag.RemoteTag
import de.e_2
import l9.p_2

/**
 * Each field is read under the snake_case name in its annotation. Only the image, HTML URLs,
 * sources and accelerator may be null.
 */
data class RemoteArticle(
    @field:p_2(name = "id") val id: Long,
    @field:p_2(name = "name_en") val nameEn: String,
    @field:p_2(name = "name_ar") val nameAr: String,
    @field:p_2(name = "featured_image") val featuredImage: String?,
    @field:p_2(name = "html_url_en") val htmlUrlEn: String?,
    @field:p_2(name = "html_url_ar") val htmlUrlAr: String?,
    @field:p_2(name = "source_en") val sourceEn: String?,
    @field:p_2(name = "source_ar") val sourceAr: String?,
    @field:p_2(name = "start_publish_date") val startDate: e_2,
    @field:p_2(name = "tags") val tags: List<RemoteTag>,
    @field:p_2(name = "share_url") val shareUrl: String,
    @field:p_2(name = "accelerator") val accelerator: AcceleratorRemote?,
)
