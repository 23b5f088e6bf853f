package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.photo.interactor.PostPhotoInteractor
import com.alrotec.domain.photo.interactor.PostPlacePhotoInteractor
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Declared as PostPhotoInteractor, which it shares with the event and experience variants.
 * Posting, unlike deleting, also needs UserInfoLocalSource.
 */
internal class PostPlacePhotoInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PostPhotoInteractor {
    /**
     * The argument is unused. Each lookup is independent, and a cast throws ClassCastException if
     * the lookup returns another type.
     */
    override fun invoke(it: a_2): PostPhotoInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostPlacePhotoInteractor(
            placePhotoRemoteSource = module.f.a.b(f_2("", PlacePhotoRemoteSource::class, null, b_2.m)) as PlacePhotoRemoteSource,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
