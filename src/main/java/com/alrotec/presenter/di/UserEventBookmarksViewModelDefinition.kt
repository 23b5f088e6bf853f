/*
 * Builds a UserEventBookmarksViewModel for Koin by resolving a connection helper, the interactor
 * that fetches the user's event bookmarks and the event bookmarks interactor from the given scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.EventBookmarksInteractor
import com.alrotec.domain.user.interactor.GetUserEventBookmarksInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.bookmarks.event.UserEventBookmarksViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Every lookup in this definition is unqualified, so the scope needs a single plain binding for
 * each of the three types.
 */
internal class UserEventBookmarksViewModelDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, UserEventBookmarksViewModel> {
    /**
     * The order is connection helper, then fetch interactor, then bookmarks interactor, matching
     * the constructor positionally; a type with no binding makes Koin throw.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = UserEventBookmarksViewModel(
        scope.get(
                ConnectionHelper::class,
                null,
                null
            ),
        scope.get(
                GetUserEventBookmarksInteractor::class,
                null,
                null
            ),
        scope.get(
                EventBookmarksInteractor::class,
                null,
                null
            )
    )
}
