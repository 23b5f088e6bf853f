/*
 * Builds a QuestionViewModel that fetches unanswered question packs and posts answers. It gets the
 * two question interactors, a UserInfoLocalSource and a ConnectionHelper from the Koin scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.questions.interactor.GetUnansweredPackInteractor
import com.alrotec.domain.questions.interactor.PostAnswerInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.places.single.details.questions.QuestionViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class QuestionViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> QuestionViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): QuestionViewModel {
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // Locals differ from the parameters they feed: unansweredPackInteractor goes to
        // fetchInteractor and answerInteractor to postAnswerInteractor.
        val unansweredPackInteractor: GetUnansweredPackInteractor = scope.get<GetUnansweredPackInteractor>()
        val answerInteractor: PostAnswerInteractor = scope.get<PostAnswerInteractor>()
        // UserInfoLocalSource is fetched without a qualifier, unlike the named
        // BookmarksIdsLocalSource lookups in the bookmark factories.
        val userInfoLocalSource: UserInfoLocalSource = scope.get<UserInfoLocalSource>()
        return QuestionViewModel(
            connectionHelper = connectionHelper,
            fetchInteractor = unansweredPackInteractor,
            postAnswerInteractor = answerInteractor,
            userInfoLocalSource = userInfoLocalSource
        )
    }
}
