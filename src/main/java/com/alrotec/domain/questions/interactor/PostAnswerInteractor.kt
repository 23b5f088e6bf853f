package com.alrotec.domain.questions.interactor

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.questions.model.Answer
import logging.Logger

class PostAnswerInteractor(
    contextProvider: ContextProvider,
    private val source: QuestionsRemoteSource
) : CoroutineInteractor<Answer, Unit>(contextProvider) {

    /**
     * Nothing is returned, so a caller learns of a failed post only if postAnswer throws.
     */
    override suspend fun executeOnContext(params: Answer) {
        Logger.debug("post answer = $params")
        source.postAnswer(params)
    }
}
