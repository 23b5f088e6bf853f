package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.report.interactor.ReportPersonInteractor
import com.alrotec.domain.report.source.ReportRemoteSource
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Needs only the CONTEXT_PROVIDER ContextProvider and a ReportRemoteSource, in that order.
 */
class ReportPersonInteractorFactory(private val module: xd.a_2) : (a_2) -> ReportPersonInteractor {

    override fun invoke(it: a_2): ReportPersonInteractor {
        val m = b_2.m
        // Builds a new instance per invoke. A type mismatch throws ClassCastException.
        return ReportPersonInteractor(
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, m)) as ContextProvider /* = com.alrotec.domain.general.context.ContextProvider */,
            module.f.a.b(f_2("", ReportRemoteSource::class, null, m)) as ReportRemoteSource /* = com.alrotec.domain.report.source.ReportRemoteSource */
        )
    }
}
