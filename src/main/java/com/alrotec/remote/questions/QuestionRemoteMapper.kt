/*
 * Turns a question read from the server into the domain Question subtype picked by its type.
 */
package com.alrotec.remote.questions

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.questions.model.Question

class QuestionRemoteMapper : Mapper<QuestionRemote, Question> {
    override fun mapFrom(input: QuestionRemote): Question {
        // This when is used as a value, so it must be exhaustive, and any new QuestionRemoteType
        // value needs its own branch here.
        return when (input.type) {
            QuestionRemoteType.RANGE -> {
                Question.Range(
                    id = input.id,
                    textEn = input.textEn,
                    textAr = input.textAr,
                    isPriceLevel = input.isPriceLevel,
                    answerRangeStart = input.answerRangeStart,
                    answerRangeEnd = input.answerRangeEnd,
                )
            }
            QuestionRemoteType.BINARY -> {
                // Binary questions keep only the id and both texts, and isPriceLevel and the range
                // bounds are dropped.
                Question.Binary(
                    id = input.id,
                    textEn = input.textEn,
                    textAr = input.textAr,
                )
            }
        }
    }
}
