/*
 * Builds a UserPlaceBookmarksViewModel for Koin by resolving a connection helper, the interactor
 * that fetches the user's place bookmarks and the place bookmarks interactor from the given scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.GetUserPlaceBookmarksInteractor
import com.alrotec.domain.user.interactor.PlaceBookmarksInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.bookmarks.place.UserPlaceBookmarksViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * All three lookups are unqualified, so the scope must hold one plain binding for each type.
 */
internal class UserPlaceBookmarksViewModelDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, UserPlaceBookmarksViewModel> {
    /**
     * The order is connection helper, then fetch interactor, then bookmarks interactor, matching
     * the constructor positionally; Koin throws if any type cannot be resolved.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = UserPlaceBookmarksViewModel(
        scope.get(
                ConnectionHelper::class,
                null,
                null
            ),
        scope.get(
                GetUserPlaceBookmarksInteractor::class,
                null,
                null
            ),
        scope.get(
                PlaceBookmarksInteractor::class,
                null,
                null
            )
    )
}
