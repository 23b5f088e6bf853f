/*
 * Wires place photo posting for Koin: invoke fetches the place photo remote source, the user info
 * local source and the named context provider, then builds a PostPlacePhotoInteractor.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.interactor.PostPlacePhotoInteractor
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PostPlacePhotoInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> PostPhotoInteractor {
    /**
     * It is exposed as PostPhotoInteractor, like the event and experience photo posting
     * definitions. If any of the three dependencies has no registration, scope.get throws.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PostPhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostPlacePhotoInteractor(
            placePhotoRemote = scope.get<PlacePhotoRemoteSource>(),
            userLocalSource = scope.get<UserInfoLocalSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
