/*
 * Builds an EventAutocompleteViewModel for Koin by resolving its interactor and connection helper
 * from the given scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.EventAutocompleteInteractor
import com.alrotec.presenter.event.autocomplete.EventAutocompleteViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventAutocompleteViewModelDefinition(
    private val thisModule: Module,
) : Function2<Scope, DefinitionParameters, EventAutocompleteViewModel> {
    /**
     * Each lookup passes no qualifier and no parameters, so Koin returns the unqualified binding
     * of each type and throws if none is registered.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = EventAutocompleteViewModel(
        scope.get(
                EventAutocompleteInteractor::class,
                null,
                null
            ),
        scope.get(
                ConnectionHelper::class,
                null,
                null
            )
    )
}
