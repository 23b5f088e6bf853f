package com.alrotec.remote.curatedlist.model

import l9.p_2

/**
 * Top-level suggestions payload. "curated_lists" is non-nullable.
 */
data class CuratedListsSuggestionsResponse(
    @p_2(name = "curated_lists")
    val curatedLists: List<ListSuggestion>,
)
