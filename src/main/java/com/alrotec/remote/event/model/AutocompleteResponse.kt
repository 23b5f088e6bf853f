package com.alrotec.remote.event.model

import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.SimpleAutocompleteRemoteModel
import l9.p_2

/**
 * events and experiences are nullable, so callers must tell null from an empty list; tags and
 * categories are declared non-null.
 */
data class AutocompleteResponse(
    @field:p_2(name = "tags")
    val tags: List<SimpleAutocompleteRemoteModel>,
    @field:p_2(name = "categories")
    val categories: List<SimpleAutocompleteRemoteModel>,
    @field:p_2(name = "events")
    val events: List<ElasticHit<RemoteEvent>>?,
    @field:p_2(name = "experiences")
    val experiences: List<ElasticHit<RemoteEvent>>?
)
