/*
 * Provides a factory for HomeExperienceViewModel, resolving GetPopularExperiencesInteractor and
 * ConnectionHelper from the receiver scope on each call. A missing definition makes Koin throw
 * when the lambda runs.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.home.experience.HomeExperienceViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule99(): (DefinitionParameters) -> HomeExperienceViewModel = {
    HomeExperienceViewModel(
        get<GetPopularExperiencesInteractor>(),
        get<ConnectionHelper>()
    )
}
