package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.PostEventTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Event variant of PostTipInteractor, backed by EventTipsRemoteSource. That is the same source
 * type the event tip deletion uses.
 */
internal class PostEventTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PostTipInteractor {
    /**
     * The argument is ignored. "CONTEXT_PROVIDER" must match the name the provider was registered
     * under.
     */
    override fun invoke(it: a_2): PostTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostEventTipInteractor(
            eventTipsRemoteSource = module.f.a.b(f_2("", EventTipsRemoteSource::class, null, b_2.m)) as EventTipsRemoteSource,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
