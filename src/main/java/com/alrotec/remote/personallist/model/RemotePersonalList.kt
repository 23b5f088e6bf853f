package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

/**
 * Items come as one flat list here. A list made without a description has a null one.
 */
data class RemotePersonalList(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "name") val name: String,
    @field:Json(name = "description") val description: String?,
    @field:Json(name = "items") val items: List<AddedItem>
)
