package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.EventSuggestionsInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class EventSuggestionsInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, EventSuggestionsInteractor> {
    /**
     * Each call constructs a new interactor from the two resolved dependencies.
     */
    override fun invoke(it: a_2): EventSuggestionsInteractor {
        // A missing or wrongly typed binding fails at the cast with an exception.
        return EventSuggestionsInteractor(
            module.f.a.b(f_2("", EventRemoteSource::class, null, b_2.m)) as EventRemoteSource,
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
