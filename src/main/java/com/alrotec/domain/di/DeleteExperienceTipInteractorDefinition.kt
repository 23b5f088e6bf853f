/*
 * Supplies a Koin definition for deleting experience tips: invoke resolves ExperienceRemoteSource
 * and the named context provider from the scope. It builds a DeleteExperienceTipInteractor,
 * returned as DeleteTipInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.DeleteExperienceTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DeleteExperienceTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeleteTipInteractor {
    /**
     * The experience source is passed to the parameter called eventTipsRemoteSource. A new
     * interactor is built on every call.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteExperienceTipInteractor(
            eventTipsRemoteSource = scope.get<ExperienceRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
