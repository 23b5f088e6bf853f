/*
 * Fetches the pack of unanswered questions for one place from the remote questions source. It
 * plugs into CoroutineInteractor, taking a Long place id and yielding List<Question>.
 * executeOnContext only logs the id and returns the source's list as it is.
 */
package com.alrotec.domain.questions.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.model.Question

class GetUnansweredPackInteractor(
    contextProvider: ContextProvider,
    private val source: QuestionsRemoteSource
) : CoroutineInteractor<Long, List<Question>>(contextProvider) {

    override suspend fun executeOnContext(params: Long): List<Question> {
        Timber.d("get unanswered questions pack for place = $params")
        return source.getUnansweredPack(params)
    }
}
