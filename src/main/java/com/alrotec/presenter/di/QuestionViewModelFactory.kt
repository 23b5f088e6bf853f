package com.alrotec.presenter.di

import com.alrotec.domain.questions.interactor.GetUnansweredPackInteractor
import com.alrotec.domain.questions.interactor.PostAnswerInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.questions.QuestionViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new QuestionViewModel on every call from four lookups through module.
 */
class QuestionViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> QuestionViewModel {
    override fun invoke(it: a_2): QuestionViewModel {
        // Arguments below are passed by name, so these lookups can be reordered freely. A failing
        // cast on any of them throws before the constructor runs.
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        val unansweredPackInteractor: GetUnansweredPackInteractor = module.f.a.b(f_2("", GetUnansweredPackInteractor::class, null, b_2.m)) as GetUnansweredPackInteractor
        val answerInteractor: PostAnswerInteractor = module.f.a.b(f_2("", PostAnswerInteractor::class, null, b_2.m)) as PostAnswerInteractor
        val userInfoLocalSource: UserInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource
        return QuestionViewModel(
            connectionHelper = connectionHelper,
            unansweredPackInteractor = unansweredPackInteractor,
            answerInteractor = answerInteractor,
            userInfoLocalSource = userInfoLocalSource
        )
    }
}
