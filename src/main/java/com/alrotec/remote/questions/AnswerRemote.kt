/*
 * Body sent when posting one answer, written by Moshi under the snake_case keys below. Both
 * response fields are nullable, so an answer may leave either one unset.
 */
package com.alrotec.remote.questions

import com.squareup.moshi.Json

data class AnswerRemote(
    @field:Json(name = "user")
    val userId: Long,
    @field:Json(name = "place")
    val placeId: Long,
    @field:Json(name = "question")
    val questionId: Long,
    @field:Json(name = "range_response")
    val rangeResponse: Int?,
    @field:Json(name = "binary_response")
    val binaryResponse: Boolean?,
)
