/*
 * Supplies a Koin definition for posting place tips: invoke resolves the place tip remote source,
 * the user info local source and the named context provider from the scope, then builds a
 * PostPlaceTipInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.interactor.PostPlaceTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostPlaceTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PostTipInteractor {
    /**
     * The lookups run in argument order, so a failing first lookup stops the rest. Each call
     * returns a new instance.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PostTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostPlaceTipInteractor(
            placeTipRemote = scope.get<PlaceTipRemoteSource>(),
            userLocalSource = scope.get<UserInfoLocalSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
