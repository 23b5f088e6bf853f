package com.alrotec.remote.questions

import com.squareup.moshi.Json

/**
 * The kind of a place question, read from the lowercase "type" value of QuestionRemote.
 */
enum class QuestionRemoteType {
    @Json(name = "binary")
    BINARY,

    @Json(name = "range")
    RANGE,
}
