/*
 * Builds a ReportPlaceInteractor for Koin with the CONTEXT_PROVIDER-qualified ContextProvider and
 * the ReportRemoteSource taken from the calling scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.report.interactor.ReportPlaceInteractor
import com.alrotec.domain.report.source.ReportRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ReportPlaceInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> ReportPlaceInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): ReportPlaceInteractor {
        // Construction happens only after both lookups succeed. If either definition is missing,
        // Koin throws and no interactor is returned.
        return ReportPlaceInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<ReportRemoteSource>() /* = com.alrotec.domain.report.source.ReportRemoteSource */
        )
    }
}
