package com.alrotec.domain.di

import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.domain.user.interactor.GetUserPlaceCheckInsInteractor
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda128(private val module: xd.a_2) : Lambda<GetUserPlaceCheckInsInteractor>(1), l_2<a_2, GetUserPlaceCheckInsInteractor> {

    override fun invoke(it: a_2): GetUserPlaceCheckInsInteractor {
        // Executor is looked up with an empty first argument, not NETWORK_EXECUTOR as in
        // DomainModuleLambda131. Keep that difference when editing.
        return GetUserPlaceCheckInsInteractor(module.f.a.b(f_2("", PlaceCheckInsRemoteSource::class, null, b_2.m)) as PlaceCheckInsRemoteSource, module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor)
    }
}
