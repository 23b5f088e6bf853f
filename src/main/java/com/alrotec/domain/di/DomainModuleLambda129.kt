package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.importantnumbers.interactor.ImportantNumbersInteractor
import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda129(private val module: xd.a_2) : Lambda<ImportantNumbersInteractor>(1), l_2<a_2, ImportantNumbersInteractor> {

    override fun invoke(it: a_2): ImportantNumbersInteractor {
        // ContextProvider is requested with the name CONTEXT_PROVIDER, whereas
        // DomainModuleLambda127 passes an empty first argument. Changing the string changes the
        // lookup.
        return ImportantNumbersInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider, module.f.a.b(f_2("", ImportantNumbersRemoteSource::class, null, b_2.m)) as ImportantNumbersRemoteSource)
    }
}
