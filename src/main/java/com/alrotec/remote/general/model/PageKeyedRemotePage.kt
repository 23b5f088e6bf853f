/*
 * Paged list response holding the total count, this page's results, and nullable next and previous
 * page references.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class PageKeyedRemotePage<out RemoteModel>(
    @field:Json(name = "count")
    val totalCount: Int,
    @field:Json(name = "next")
    val next: String?,
    @field:Json(name = "previous")
    val previous: String?,
    @field:Json(name = "results")
    val results: List<RemoteModel>
)
