/*
 * Koin definition that builds an EventRatingViewModel from the connection helper plus interactors
 * for reading and submitting the user's rating of events and of experiences.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetUserEventRatingInteractor
import com.alrotec.domain.event.interactor.GetUserExperienceRatingInteractor
import com.alrotec.domain.event.interactor.RateEventInteractor
import com.alrotec.domain.event.interactor.RateExperienceInteractor
import com.alrotec.presenter.event.details.EventRatingViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class EventRatingViewModelDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> EventRatingViewModel {
    /**
     * The KClass passed to each get picks the binding, so the five classes must appear in the same
     * order as EventRatingViewModel's constructor parameters; Koin throws at creation time if any
     * of them has no definition.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): EventRatingViewModel {
        // Each dependency is resolved from the module's registry by its unnamed ("") binding
        return EventRatingViewModel(
            scope.get(
                ConnectionHelper::class, null, null
            ),
            scope.get(
                GetUserEventRatingInteractor::class, null, null
            ),
            scope.get(
                GetUserExperienceRatingInteractor::class, null, null
            ),
            scope.get(
                RateEventInteractor::class, null, null
            ),
            scope.get(
                RateExperienceInteractor::class, null, null
            )
        )
    }
}
