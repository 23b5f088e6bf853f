package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventCitiesInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetEventCitiesInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, GetEventCitiesInteractor> {
    /**
     * Each call constructs a new interactor; this definition keeps no instance between calls.
     */
    override fun invoke(it: a_2): GetEventCitiesInteractor {
        // Arguments are positional: ContextProvider first, then the event remote source.
        return GetEventCitiesInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
            module.f.a.b(f_2("", EventRemoteSource::class, null, b_2.m)) as EventRemoteSource
        )
    }
}
