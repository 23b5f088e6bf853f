package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.PostEventPhotoInteractor
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Event variant of PostPhotoInteractor. It takes EventPhotoRemoteSource, UserInfoLocalSource and
 * the named ContextProvider, the same three-part shape as the place and experience variants.
 */
internal class PostEventPhotoInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PostPhotoInteractor {
    /**
     * The argument is ignored. "CONTEXT_PROVIDER" must stay in step with the name the provider is
     * registered under.
     */
    override fun invoke(it: a_2): PostPhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostEventPhotoInteractor(
            eventPhotoRemoteSource = module.f.a.b(f_2("", EventPhotoRemoteSource::class, null, b_2.m)) as EventPhotoRemoteSource,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
