package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.notifications.interactor.UpdatePushTokenInteractor
import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda130(private val module: xd.a_2) : Lambda<UpdatePushTokenInteractor>(1), l_2<a_2, UpdatePushTokenInteractor> {

    override fun invoke(it: a_2): UpdatePushTokenInteractor {
        // ContextProvider comes from the CONTEXT_PROVIDER name and NotificationsRemoteSource from
        // an empty first argument. A cast throws ClassCastException if its lookup returns another
        // type.
        return UpdatePushTokenInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider, module.f.a.b(f_2("", NotificationsRemoteSource::class, null, b_2.m)) as NotificationsRemoteSource)
    }
}
