/*
 * Request body for posting a user's text tip on an article, serialized by Moshi.
 */
package com.alrotec.remote.article.model

import com.squareup.moshi.Json

data class PostArticleTipModel(
    @field:Json(name = "user") val userId: Long,
    @field:Json(name = "article") val articleId: Long,
    @field:Json(name = "text") val text: String
)
