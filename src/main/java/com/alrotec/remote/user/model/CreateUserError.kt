/*
 * Reads the email messages from a create-user error body with Moshi. fromBody throws if parsing
 * fails or the body is JSON null.
 */
package com.alrotec.remote.user.model

import com.squareup.moshi.Json
import com.squareup.moshi.Moshi

data class CreateUserError(@field:Json(name = "email") val emailErrors: List<String>) {
    companion object {
        fun fromBody(moshi: Moshi, response: String): CreateUserError = moshi
            .adapter(CreateUserError::class.java)
            .fromJson(response)!!
    }
}
