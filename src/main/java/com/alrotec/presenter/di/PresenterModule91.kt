package com.alrotec.presenter.di

import com.alrotec.domain.user.interactor.GetUserPlaceCheckInsInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.profile.checkins.UserCheckInsViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Resolves both dependencies from the module each time it is called; the parameters go unused.
 */
fun ModuleDefinition.presenterModule91(): (ParameterList) -> UserCheckInsViewModel = {
    UserCheckInsViewModel(
        get<ConnectionHelper>(),
        get<GetUserPlaceCheckInsInteractor>()
    )
}
