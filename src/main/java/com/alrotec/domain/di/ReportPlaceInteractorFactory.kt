package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.report.interactor.ReportPlaceInteractor
import com.alrotec.domain.report.source.ReportRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Same two dependencies as ReportPersonInteractorFactory, but builds ReportPlaceInteractor
 * instead.
 */
class ReportPlaceInteractorFactory(private val module: xd.a_2) : (a_2) -> ReportPlaceInteractor {

    override fun invoke(it: a_2): ReportPlaceInteractor {
        val m = b_2.m
        // Built anew on each invoke. Each cast is checked only at run time.
        return ReportPlaceInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", ReportRemoteSource::class, null, m)) as ReportRemoteSource /* = com.alrotec.domain.report.source.ReportRemoteSource */
        )
    }
}
