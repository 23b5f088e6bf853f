/*
 * Supplies a Koin definition for posting event photos: invoke resolves the event photo remote
 * source, the user info local source and the named context provider. It builds a
 * PostEventPhotoInteractor, exposed as PostPhotoInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.PostEventPhotoInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostEventPhotoInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PostPhotoInteractor {
    /**
     * Unlike the delete definitions, this one also needs UserInfoLocalSource. All three lookups
     * run in argument order, and any missing registration throws.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PostPhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostEventPhotoInteractor(
            eventPhotoRemote = scope.get<EventPhotoRemoteSource>(),
            userLocalSource = scope.get<UserInfoLocalSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
