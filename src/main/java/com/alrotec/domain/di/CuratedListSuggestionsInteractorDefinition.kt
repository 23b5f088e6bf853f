package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.CuratedListSuggestionsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class CuratedListSuggestionsInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, CuratedListSuggestionsInteractor> {
    /**
     * Each call constructs a new interactor; this definition keeps no instance between calls.
     */
    override fun invoke(it: a_2): CuratedListSuggestionsInteractor {
        // Order is positional: remote source first, ContextProvider second, matching the
        // constructor.
        return CuratedListSuggestionsInteractor(
            module.f.a.b(f_2("", CuratedListRemoteSource::class, null, b_2.m)) as CuratedListRemoteSource,
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
