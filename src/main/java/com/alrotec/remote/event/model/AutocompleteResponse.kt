/*
 * Moshi maps an autocomplete reply: tag and category suggestions, plus event and experience hits,
 * each wrapped as an ElasticHit of RemoteEvent.
 */
package com.alrotec.remote.event.model

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel
import com.squareup.moshi.Json

data class AutocompleteResponse(
    @field:Json(name = "tags")
    val tags: List<SimpleAutocompleteRemoteModel>,
    @field:Json(name = "categories")
    val categories: List<SimpleAutocompleteRemoteModel>,
    @field:Json(name = "events")
    val events: List<ElasticHit<RemoteEvent>>?,
    @field:Json(name = "experiences")
    val experiences: List<ElasticHit<RemoteEvent>>?
)
