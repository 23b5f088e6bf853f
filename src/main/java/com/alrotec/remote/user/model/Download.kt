/*
 * Holds the "output" and "url" strings read from a JSON download response.
 */
package com.alrotec.remote.user.model

import com.squareup.moshi.Json

data class Download(@field:Json(name = "output") val output: String, @field:Json(name = "url") val url: String)
