/*
 * Push token request body that Moshi writes under the annotated JSON names; os defaults to 1 when
 * omitted.
 */
package com.alrotec.remote.notifications.model

import com.squareup.moshi.Json

data class TokenBody(
    @field:Json(name = "token")
    val token: String,
    @field:Json(name = "language")
    val language: String,
    @field:Json(name = "version")
    val version: String,
    @field:Json(name = "os")
    val os: Int = 1,
)
