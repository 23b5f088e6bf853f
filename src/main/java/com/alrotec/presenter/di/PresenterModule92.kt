/*
 * Supplies a factory for ImportantNumbersViewModel, passing ConnectionHelper and then
 * ImportantNumbersInteractor from the receiver scope. Every call constructs a new view model and
 * ignores the DefinitionParameters argument.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.importantnumbers.interactor.ImportantNumbersInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.importantnumbers.ImportantNumbersViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule92(): (DefinitionParameters) -> ImportantNumbersViewModel = {
    ImportantNumbersViewModel(
        get<ConnectionHelper>(),
        get<ImportantNumbersInteractor>()
    )
}
