/*
 * Holds the two tokens Moshi reads from the sign-in JSON's snake_case keys.
 */
package com.alrotec.remote.auth.model

import com.squareup.moshi.Json

internal data class SignInResponse(
    @field:Json(name = "access_token") val accessToken: String,
    @field:Json(name = "refresh_token") val refreshToken: String
)
