package com.alrotec.remote.notifications.model

import l9.p_2

/**
 * Callers that leave out os always send it as 1.
 */
data class TokenBody(
    @field:p_2(name = "token")
    val token: String,
    @field:p_2(name = "language")
    val language: String,
    @field:p_2(name = "version")
    val version: String,
    @field:p_2(name = "os")
    val os: Int = 1,
)
