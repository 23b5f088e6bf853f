/*
 * Supplies a Koin definition for posting experience tips: invoke resolves ExperienceRemoteSource,
 * the user info local source and the named context provider. It builds a
 * PostExperienceTipInteractor, returned as PostTipInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.PostExperienceTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostExperienceTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PostTipInteractor {
    /**
     * The experience source goes into the parameter named eventTipsRemoteSource. Each call
     * constructs a fresh interactor and ignores the definition parameters.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PostTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostExperienceTipInteractor(
            eventTipsRemoteSource = scope.get<ExperienceRemoteSource>(),
            userLocalSource = scope.get<UserInfoLocalSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
