/*
 * Pairs an access token with a refresh token as one value.
 */
package com.alrotec.domain.auth.model

data class BearerToken(val accessToken: String, val refreshToken: String)
