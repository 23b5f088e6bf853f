package com.alrotec.domain.di

import com.alrotec.domain.event.interactor.GetEventFilterAudienceInteractor
import com.alrotec.domain.event.interactor.GetEventFilterCategoriesInteractor
import com.alrotec.domain.event.interactor.GetEventFiltersInteractor
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * The arity 1 passed to Lambda matches the single parameter of invoke.
 */
internal class DomainModuleLambda127(private val module: xd.a_2) : Lambda<GetEventFiltersInteractor>(1), l_2<a_2, GetEventFiltersInteractor> {

    override fun invoke(it: a_2): GetEventFiltersInteractor {
        // Builds a new interactor on every call. Each cast throws ClassCastException if a lookup
        // returns another type.
        return GetEventFiltersInteractor(module.f.a.b(f_2("", ContextProvider::class, null, b_2.m)) as ContextProvider, module.f.a.b(f_2("", GetEventFilterAudienceInteractor::class, null, b_2.m)) as GetEventFilterAudienceInteractor, module.f.a.b(f_2("", GetEventFilterCategoriesInteractor::class, null, b_2.m)) as GetEventFilterCategoriesInteractor)
    }
}
