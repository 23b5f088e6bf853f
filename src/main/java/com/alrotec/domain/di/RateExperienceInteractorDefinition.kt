/*
 * Supplies Koin with a RateExperienceInteractor built from the CONTEXT_PROVIDER-named
 * ContextProvider and an EventRatingRemoteSource. The interactor is imported from the event
 * package, not an experience one.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.RateExperienceInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [RateExperienceInteractor] with its dependencies resolved through [module]. */
internal class RateExperienceInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> RateExperienceInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): RateExperienceInteractor {
        // The definition parameters are ignored, so nothing identifying the experience is passed
        // in when the interactor is constructed.
        return RateExperienceInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<EventRatingRemoteSource>()
        )
    }
}
