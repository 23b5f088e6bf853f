/*
 * Request body for a new list; the description may be null.
 */
package com.alrotec.remote.personallist.model

import com.squareup.moshi.Json

data class CreatePersonalListBody(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "description") val description: String?
)
