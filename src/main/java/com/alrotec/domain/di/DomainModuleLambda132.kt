package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetPopularEventInteractor
import com.alrotec.domain.event.source.EventRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda132(private val module: xd.a_2) : Lambda<GetPopularEventInteractor>(1), l_2<a_2, GetPopularEventInteractor> {

    override fun invoke(it: a_2): GetPopularEventInteractor {
        // Executor is requested with an empty first argument, not NETWORK_EXECUTOR. A new
        // GetPopularEventInteractor is built on every invoke call.
        return GetPopularEventInteractor(module.f.a.b(f_2("", EventRemoteSource::class, null, b_2.m)) as EventRemoteSource, module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor)
    }
}
