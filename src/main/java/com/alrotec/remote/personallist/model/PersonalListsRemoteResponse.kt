/*
 * Response carrying personal lists, each with flat items, under results.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class PersonalListsRemoteResponse(
    @field:Json(name = "results") val results: List<RemotePersonalList>
)
