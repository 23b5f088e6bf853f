package com.alrotec.presenter.di

import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.home.experience.HomeExperienceViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Each call resolves both dependencies and builds a fresh view model; parameters are unused.
 */
fun ModuleDefinition.presenterModule99(): (ParameterList) -> HomeExperienceViewModel = {
    HomeExperienceViewModel(
        get<GetPopularExperiencesInteractor>(),
        get<ConnectionHelper>()
    )
}
