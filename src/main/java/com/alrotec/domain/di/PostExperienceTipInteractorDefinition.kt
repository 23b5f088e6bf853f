package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.PostExperienceTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Experience variant of PostTipInteractor. It takes ExperienceRemoteSource, the same type as the
 * experience tip deletion, not a separate tips source.
 */
internal class PostExperienceTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> PostTipInteractor {
    /**
     * The argument is unused. Lookups run on each call rather than once when this definition is
     * constructed.
     */
    override fun invoke(it: a_2): PostTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return PostExperienceTipInteractor(
            experienceRemoteSource = module.f.a.b(f_2("", ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource,
            userInfoLocalSource = module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
