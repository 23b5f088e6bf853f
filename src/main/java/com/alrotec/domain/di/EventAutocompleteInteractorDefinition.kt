package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.EventAutocompleteInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class EventAutocompleteInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, EventAutocompleteInteractor> {
    /**
     * Each call builds a new interactor; nothing is cached in this definition.
     */
    override fun invoke(it: a_2): EventAutocompleteInteractor {
        // Arguments are positional: the remote source must stay first, ContextProvider second.
        return EventAutocompleteInteractor(
            module.f.a.b(f_2("", EventRemoteSource::class, null, b_2.m)) as EventRemoteSource,
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
