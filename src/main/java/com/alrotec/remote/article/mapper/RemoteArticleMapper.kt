/*
 * Converts a network article into the domain Article: each tag goes through the tag mapper, the
 * optional accelerator is wrapped, and the publish instant becomes a zoned date-time.
 */
package com.alrotec.remote.article.mapper

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.event.model.Accelerator
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.general.JEDDAH_ZONE_ID
import com.alrotec.remote.article.model.RemoteArticle
import com.alrotec.remote.tag.TagMapper

import org.threeten.bp.ZonedDateTime

class RemoteArticleMapper : Mapper<RemoteArticle, Article> {
    private val tagMapper = TagMapper()

    override fun mapFrom(input: RemoteArticle): Article {
        val tags = input.tags.map { tagMapper.mapFrom(it) }
        // The two null arguments leave those domain fields empty, because htmlUrlEn and htmlUrlAr
        // are never read here; the instant is placed in JEDDAH_ZONE_ID, so the same moment shows
        // that zone's wall-clock time.
        return Article(
            input.id,
            input.nameEn,
            input.nameAr,
            input.featuredImage,
            null,
            null,
            input.sourceEn,
            input.sourceAr,
            ZonedDateTime.ofInstant(input.startDate, JEDDAH_ZONE_ID),
            tags,
            input.shareUrl,
            input.accelerator?.let { Accelerator(it.nameEn, it.nameAr, it.color) }
        )
    }
}
