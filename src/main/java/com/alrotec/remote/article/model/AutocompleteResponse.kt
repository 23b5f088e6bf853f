/*
 * Moshi model of the autocomplete reply: tag and category entries in the simple autocomplete
 * shape, plus article hits that each wrap a RemoteArticle; only categories may be null.
 */
package com.alrotec.remote.article.model

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel
import com.squareup.moshi.Json

data class AutocompleteResponse(
    @field:Json(name = "tags") val tags: List<SimpleAutocompleteRemoteModel>,
    @field:Json(name = "categories") val categories: List<SimpleAutocompleteRemoteModel>?,
    @field:Json(name = "articles") val articles: List<ElasticHit<RemoteArticle>>
)
