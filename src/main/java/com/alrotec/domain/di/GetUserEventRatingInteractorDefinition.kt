package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetUserEventRatingInteractor
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [GetUserEventRatingInteractor] with its dependencies resolved through [module]. */
internal class GetUserEventRatingInteractorDefinition(private val module: xd.a_2) : l_2<a_2, GetUserEventRatingInteractor> {
    /**
     * it is never read; both ContextProvider and EventRatingRemoteSource are requested with an
     * empty string as the first argument.
     */
    override fun invoke(it: a_2): GetUserEventRatingInteractor {
        // Each as cast throws ClassCastException if module returns an object of another type.
        return GetUserEventRatingInteractor(
            module.f.a.b(f_2("", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", EventRatingRemoteSource::class, null, b_2.m)) as EventRatingRemoteSource
        )
    }
}
