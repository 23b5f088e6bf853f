/*
 * Carries an article's id, English and Arabic names and optional image.
 */
package com.alrotec.domain.article.model

data class ArticleForUgc(
    val id: Long,
    val nameEn: String,
    val nameAr: String,
    val imageUrl: String?,
)
