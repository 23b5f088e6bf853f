/*
 * Supplies a Koin definition for posting experience photos: invoke resolves the experience photo
 * remote source, the user info local source and the named context provider, then builds a new
 * PostExperiencePhotoInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.PostExperiencePhotoInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostExperiencePhotoInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PostPhotoInteractor {
    /**
     * The photo source is the same ExperiencePhotoRemoteSource type that the experience photo
     * deletion definition uses. The context provider lookup needs the "CONTEXT_PROVIDER" qualifier
     * to match.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PostPhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostExperiencePhotoInteractor(
            photoRemote = scope.get<ExperiencePhotoRemoteSource>(),
            userLocalSource = scope.get<UserInfoLocalSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
