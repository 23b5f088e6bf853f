package com.alrotec.presenter.di

import com.alrotec.domain.importantnumbers.interactor.ImportantNumbersInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.importantnumbers.ImportantNumbersViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Builds a new view model per call; the parameter list passed in is never read.
 */
fun ModuleDefinition.presenterModule92(): (ParameterList) -> ImportantNumbersViewModel = {
    ImportantNumbersViewModel(
        get<ConnectionHelper>(),
        get<ImportantNumbersInteractor>()
    )
}
