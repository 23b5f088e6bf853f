/*
 * Moshi maps an autocomplete JSON reply into tag, category and place suggestion lists.
 */
package com.alrotec.remote.places.model

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel
import com.squareup.moshi.Json

/**
 * Places come wrapped in ElasticHit, while tags and categories share one simple model.
 */
data class AutocompleteResponse(
    @field:Json(name = "tags") val tags: List<SimpleAutocompleteRemoteModel>,
    @field:Json(name = "categories") val categories: List<SimpleAutocompleteRemoteModel>,
    @field:Json(name = "places") val places: List<ElasticHit<RemotePlace>>,
)
