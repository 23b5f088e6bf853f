package com.alrotec.domain.di

import com.alrotec.domain.user.interactor.GetOrdersInteractor
import com.alrotec.domain.user.source.UserRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda141(private val module: xd.a_2) : Lambda<GetOrdersInteractor>(1), l_2<a_2, GetOrdersInteractor> {

    override fun invoke(it: a_2): GetOrdersInteractor {
        // UserRemoteSource comes first, then Executor, which is requested with an empty first
        // argument. A new GetOrdersInteractor is built on every invoke.
        return GetOrdersInteractor(module.f.a.b(f_2("", UserRemoteSource::class, null, b_2.m)) as UserRemoteSource, module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor)
    }
}
