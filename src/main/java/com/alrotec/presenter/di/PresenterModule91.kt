/*
 * Returns a lambda that builds UserCheckInsViewModel. Calling presenterModule91 resolves nothing,
 * because both scope lookups happen only when the returned lambda runs, and its parameters are
 * ignored.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.GetUserPlaceCheckInsInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.checkins.UserCheckInsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule91(): (DefinitionParameters) -> UserCheckInsViewModel = {
    UserCheckInsViewModel(
        get<ConnectionHelper>(),
        get<GetUserPlaceCheckInsInteractor>()
    )
}
