/*
 * Koin definition that builds an ExperiencesViewModel from the connection helper and the
 * interactors for experience groups and experience search.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.experience.interactor.GetExperienceGroupsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.presenter.experiences.ExperiencesViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ExperiencesViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> ExperiencesViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): ExperiencesViewModel {
        // Each dependency is fetched with no qualifier and no parameters, so the default,
        // unqualified binding of that type is used; if none is registered Koin throws before the
        // view model exists.
        return ExperiencesViewModel(
            scope.get(
                ConnectionHelper::class, null, null
            ),
            scope.get(
                GetExperienceGroupsInteractor::class, null, null
            ),
            scope.get(
                SearchExperiencesInteractor::class, null, null
            )
        )
    }
}
