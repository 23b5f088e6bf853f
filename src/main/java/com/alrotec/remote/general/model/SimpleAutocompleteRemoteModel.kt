package com.alrotec.remote.general.model

import com.squareup.moshi.Json

/**
 * One autocomplete entry (a tag or a category): its id and its display name.
 */
data class SimpleAutocompleteRemoteModel(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "name")
    val name: String
)
