package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetCuratedListItemsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda135(private val module: xd.a_2) : Lambda<GetCuratedListItemsInteractor>(1), l_2<a_2, GetCuratedListItemsInteractor> {

    override fun invoke(it: a_2): GetCuratedListItemsInteractor {
        // Runs with the NETWORK_EXECUTOR executor, like DomainModuleLambda136 and
        // DomainModuleLambda137, which issue identical lookups for CuratedListRemoteSource.
        return GetCuratedListItemsInteractor(module.f.a.b(f_2("", CuratedListRemoteSource::class, null, b_2.m)) as CuratedListRemoteSource, module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor)
    }
}
