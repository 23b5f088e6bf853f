/*
 * Question as Moshi reads it from the server JSON, with both English and Arabic texts. The range
 * bounds are non-nullable here, but QuestionRemoteMapper uses them only for RANGE questions.
 */
package com.alrotec.remote.questions

import com.squareup.moshi.Json

data class QuestionRemote(
    @field:Json(name = "id")
    val id: Long,
    @field:Json(name = "type")
    val type: QuestionRemoteType,
    @field:Json(name = "is_price_level")
    val isPriceLevel: Boolean,
    @field:Json(name = "text_en")
    val textEn: String,
    @field:Json(name = "text_ar")
    val textAr: String,
    @field:Json(name = "answer_range_start")
    val answerRangeStart: Int,
    @field:Json(name = "answer_range_end")
    val answerRangeEnd: Int,
)
