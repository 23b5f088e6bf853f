package com.alrotec.domain.di

import com.alrotec.domain.discovery.interactor.GetDiscoveryListInteractor
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda131(private val module: xd.a_2) : Lambda<GetDiscoveryListInteractor>(1), l_2<a_2, GetDiscoveryListInteractor> {

    override fun invoke(it: a_2): GetDiscoveryListInteractor {
        // Uses the Executor named NETWORK_EXECUTOR. DomainModuleLambda132 and others ask for
        // Executor with an empty first argument instead.
        return GetDiscoveryListInteractor(module.f.a.b(f_2("", DiscoveryListRemoteSource::class, null, b_2.m)) as DiscoveryListRemoteSource, module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor)
    }
}
