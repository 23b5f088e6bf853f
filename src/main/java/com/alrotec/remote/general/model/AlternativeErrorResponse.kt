/*
 * Error body whose message sits under "detail", parsed from raw response text.
 */
package com.alrotec.remote.general.model

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi

data class AlternativeErrorResponse(
    @field:Json(name = "detail")
    val msg: String
) {
    companion object {

        fun fromBody(moshi: Moshi, response: String): AlternativeErrorResponse {
            // Lenient mode tolerates loosely formed JSON, and a body of null makes the !! throw.
            return moshi.adapter(AlternativeErrorResponse::class.java).lenient().fromJson(response)!!
        }
    }
}
