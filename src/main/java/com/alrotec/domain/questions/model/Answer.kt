/*
 * One user's reply to a place question; both response fields default to null.
 */
package com.alrotec.domain.questions.model

data class Answer(
    val questionId: Long,
    val userId: Long,
    val placeId: Long,
    val binaryResponse: Boolean? = null,
    val rangeResponse: Int? = null
)
