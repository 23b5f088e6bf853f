/*
 * Error body with an "error" code and "error_description" text, parsed from a raw response string.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi

data class ErrorResponse(
    @field:Json(name = "error")
    val error: String,
    @field:Json(name = "error_description")
    val description: String
) {
    companion object {

        fun fromBody(moshi: Moshi, response: String): ErrorResponse {
            // Parsing is lenient, and a body of null makes the !! throw a NullPointerException.
            return moshi.adapter(ErrorResponse::class.java).lenient().fromJson(response)!!
        }
    }
}
