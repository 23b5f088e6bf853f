/*
 * Detail response for one list, with items grouped by kind rather than in one flat list.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class PersonalListsDetailsRemoteResponse(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "description") val description: String?,
    @field:Json(name = "items") val items: Items
)
