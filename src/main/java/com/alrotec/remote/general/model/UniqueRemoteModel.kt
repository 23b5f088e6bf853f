/*
 * Wraps only an id, read from the JSON key id.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json

data class UniqueRemoteModel(
    @field:Json(name = "id")
    val id: Long,
)
