package com.alrotec.remote.article.model

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel
import l9.p_2

/**
 * Only categories is nullable. The mapper replaces a missing list with an empty one.
 */
data class AutocompleteResponse(
    @field:p_2(name = "tags") val tags: List<SimpleAutocompleteRemoteModel>,
    @field:p_2(name = "categories") val categories: List<SimpleAutocompleteRemoteModel>?,
    @field:p_2(name = "articles") val articles: List<ElasticHit<RemoteArticle>>
)
