/*
 * Builds an ExperiencesListViewModel for Koin by resolving a connection helper and the experience
 * search interactor from the given scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.presenter.experiences.ExperiencesListViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ExperiencesListViewModelDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, ExperiencesListViewModel> {
    /**
     * Arguments are positional, so the connection helper must stay first and the interactor second
     * to match the constructor; both lookups are unqualified.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = ExperiencesListViewModel(
        scope.get(
                ConnectionHelper::class,
                null,
                null
            ),
        scope.get(
                SearchExperiencesInteractor::class,
                null,
                null
            )
    )
}
