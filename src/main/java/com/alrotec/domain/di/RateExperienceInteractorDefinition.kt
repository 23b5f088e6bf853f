package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.RateExperienceInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [RateExperienceInteractor] with its dependencies resolved through [module]. */
internal class RateExperienceInteractorDefinition(private val module: xd.a_2) : l_2<a_2, RateExperienceInteractor> {
    /**
     * it is never read; ContextProvider is requested with "CONTEXT_PROVIDER",
     * EventRatingRemoteSource with an empty string.
     */
    override fun invoke(it: a_2): RateExperienceInteractor {
        // Each as cast throws ClassCastException if module returns an object of another type.
        return RateExperienceInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", EventRatingRemoteSource::class, null, b_2.m)) as EventRatingRemoteSource
        )
    }
}
