package com.alrotec.remote.curatedlist.model

import com.squareup.moshi.Json

/**
 * Top-level suggestions payload whose curated_lists array holds one wrapped entry per suggested
 * list.
 */
data class CuratedListsSuggestionsResponse(
    @field:Json(name = "curated_lists")
    val curatedLists: List<ListSuggestion>,
)
