package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetCuratedListsByCityInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda137(private val module: xd.a_2) : Lambda<GetCuratedListsByCityInteractor>(1), l_2<a_2, GetCuratedListsByCityInteractor> {

    override fun invoke(it: a_2): GetCuratedListsByCityInteractor {
        // Takes CuratedListRemoteSource first and the NETWORK_EXECUTOR executor second. Each cast
        // throws ClassCastException if a lookup returns another type.
        return GetCuratedListsByCityInteractor(module.f.a.b(f_2("", CuratedListRemoteSource::class, null, b_2.m)) as CuratedListRemoteSource, module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor)
    }
}
