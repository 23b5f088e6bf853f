package com.alrotec.remote.article.model

import l9.p_2

/**
 * Request body for posting a tip, sent under user, article and text.
 */
data class PostArticleTipModel(
    @field:p_2(name = "user") val userId: Long,
    @field:p_2(name = "article") val articleId: Long,
    @field:p_2(name = "text") val text: String
)
