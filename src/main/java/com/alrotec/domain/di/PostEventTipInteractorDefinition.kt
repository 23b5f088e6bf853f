/*
 * Wires event tip posting for Koin: invoke takes the event tips remote source, the user info local
 * source and the named context provider from the scope to build a PostEventTipInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.PostEventTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * It is returned as PostTipInteractor, the interface it shares with the place and experience tip
 * posting definitions. Definition parameters are not used.
 */
internal class PostEventTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PostTipInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): PostTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostEventTipInteractor(
            eventTipsRemoteSource = scope.get<EventTipsRemoteSource>(),
            userLocalSource = scope.get<UserInfoLocalSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
