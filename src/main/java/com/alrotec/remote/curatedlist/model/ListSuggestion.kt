package com.alrotec.remote.curatedlist.model

import l9.p_2

/**
 * List fields arrive nested under "_source", not at the top level.
 */
data class ListSuggestion(
    @p_2(name = "_source")
    val source: RemoteCuratedList
)
