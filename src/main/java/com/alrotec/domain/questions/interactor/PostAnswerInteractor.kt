/*
 * Sends one Answer to the remote questions source, using CoroutineInteractor with an Answer input
 * and no result. executeOnContext logs the answer and then hands it to postAnswer; it does not
 * catch errors here.
 */
package com.alrotec.domain.questions.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.model.Answer

class PostAnswerInteractor(
    contextProvider: ContextProvider,
    private val source: QuestionsRemoteSource
) : CoroutineInteractor<Answer, Unit>(contextProvider) {

    override suspend fun executeOnContext(params: Answer) {
        Timber.d("post answer = $params")
        source.postAnswer(params)
    }
}
