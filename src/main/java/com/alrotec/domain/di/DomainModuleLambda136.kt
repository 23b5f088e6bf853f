package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetAllCuratedListsInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda136(private val module: xd.a_2) : Lambda<GetAllCuratedListsInteractor>(1), l_2<a_2, GetAllCuratedListsInteractor> {

    override fun invoke(it: a_2): GetAllCuratedListsInteractor {
        // Lookups are identical to DomainModuleLambda135 and DomainModuleLambda137. Only the
        // interactor type built from them differs.
        return GetAllCuratedListsInteractor(module.f.a.b(f_2("", CuratedListRemoteSource::class, null, b_2.m)) as CuratedListRemoteSource, module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor)
    }
}
