package com.alrotec.domain.di

import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.DeleteExperienceTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Yields the experience variant of DeleteTipInteractor. Unlike the event and article variants, it
 * takes ExperienceRemoteSource rather than a tips-specific source.
 */
internal class DeleteExperienceTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeleteTipInteractor {
    /**
     * The argument is unused. A lookup of the wrong type surfaces as ClassCastException at the
     * cast.
     */
    override fun invoke(it: a_2): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteExperienceTipInteractor(
            experienceRemoteSource = module.f.a.b(f_2("", ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
