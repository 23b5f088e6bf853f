package com.alrotec.remote.curatedlist.model

import com.squareup.moshi.Json

/**
 * One suggestion entry, whose curated-list data sits under the _source key.
 */
data class ListSuggestion(
    @field:Json(name = "_source")
    val source: RemoteCuratedList
)
