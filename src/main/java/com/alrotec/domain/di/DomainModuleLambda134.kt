package com.alrotec.domain.di

import com.alrotec.domain.curatedlist.interactor.GetCuratedListInteractor
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda134(private val module: xd.a_2) : Lambda<GetCuratedListInteractor>(1), l_2<a_2, GetCuratedListInteractor> {

    override fun invoke(it: a_2): GetCuratedListInteractor {
        // Here ContextProvider is the second constructor argument, after CuratedListRemoteSource,
        // and is requested under CONTEXT_PROVIDER. Keep that order when editing.
        return GetCuratedListInteractor(module.f.a.b(f_2("", CuratedListRemoteSource::class, null, b_2.m)) as CuratedListRemoteSource, module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider)
    }
}
