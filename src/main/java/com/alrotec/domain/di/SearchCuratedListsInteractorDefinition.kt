package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.SearchCuratedListsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class SearchCuratedListsInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, SearchCuratedListsInteractor> {
    /**
     * Each call constructs a new interactor from freshly resolved dependencies.
     */
    override fun invoke(it: a_2): SearchCuratedListsInteractor {
        // A null or wrongly typed lookup result throws at its cast, before construction.
        return SearchCuratedListsInteractor(
            module.f.a.b(f_2("", CuratedListRemoteSource::class, null, b_2.m)) as CuratedListRemoteSource,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor
        )
    }
}
