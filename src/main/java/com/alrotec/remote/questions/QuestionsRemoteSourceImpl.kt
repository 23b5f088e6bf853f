/*
 * Blocking remote source for place questions that fetches a pack of unanswered questions and posts
 * single answers. Each service call runs synchronously with execute() on the caller's thread.
 */
package com.alrotec.remote.questions

import timber.log.Timber
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.model.Answer
import com.alrotec.domain.questions.model.Question
import com.alrotec.remote.general.model.PageKeyedRemotePage
import java.io.IOException

class QuestionsRemoteSourceImpl(
    private val service: PlaceQuestionService,
    private val questionMapper: QuestionRemoteMapper,
) : QuestionsRemoteSource {

    override fun getUnansweredPack(packId: Long): List<Question> {
        Timber.d("getUnansweredPack")
        // Only this one response's results are read. The sort key is false for price-level
        // questions, so they sort first, and sortedBy is stable, keeping server order within each
        // group. For example, [A, P, B] with P price-level becomes [P, A, B].
        return (service.getUnansweredPack(packId)
            .execute()
            .body() as PageKeyedRemotePage<QuestionRemote>)
            .results
            // price level questions go first
            .sortedBy { !it.isPriceLevel }
            .map(questionMapper::mapFrom)
    }

    override fun postAnswer(answer: Answer) {
        Timber.d("postAnswer")
        val body = with(answer) {
            AnswerRemote(userId, placeId, questionId, rangeResponse, binaryResponse)
        }
        val response = service.postAnswers(body).execute()
        // Because of the safe call, a missing error body puts the text null into the message
        // instead of throwing first.
        if (!response.isSuccessful) {
            throw IOException("Error during postAnswer, error body = ${response.errorBody()?.string()}")
        }
    }
}
