package com.alrotec.remote.places.model

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel
import l9.p_2

/**
 * Places arrive wrapped in ElasticHit, unlike tags and categories, which share one simple model.
 */
data class AutocompleteResponse(
    @field:p_2(name = "tags") val tags: List<SimpleAutocompleteRemoteModel>,
    @field:p_2(name = "categories") val categories: List<SimpleAutocompleteRemoteModel>,
    @field:p_2(name = "places") val places: List<ElasticHit<RemotePlace>>,
)
