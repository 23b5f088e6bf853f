package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.interactor.PostPlaceTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Declared as PostTipInteractor, which it shares with the event and experience tip definitions.
 * Like photo posting, it also needs UserInfoLocalSource.
 */
internal class PostPlaceTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PostTipInteractor {
    /**
     * The argument is unused. Each cast throws ClassCastException if a lookup returns another
     * type.
     */
    override fun invoke(it: a_2): PostTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostPlaceTipInteractor(
            placeTipRemoteSource = module.f.a.b(f_2("", PlaceTipRemoteSource::class, null, b_2.m)) as PlaceTipRemoteSource,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
