/*
 * Supplies a Koin definition for deleting place tips: invoke fetches the place tip remote source
 * and the named context provider from the scope and returns a fresh DeletePlaceTipInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.interactor.DeletePlaceTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DeletePlaceTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeleteTipInteractor {
    /**
     * The lookups run in argument order. If the first throws for a missing registration, the
     * second is never attempted.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeletePlaceTipInteractor(
            placeTipRemote = scope.get<PlaceTipRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
