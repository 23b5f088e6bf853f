/*
 * Creates a ReportPersonInteractor for Koin from the scope's ContextProvider, registered as
 * CONTEXT_PROVIDER, and its ReportRemoteSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.report.interactor.ReportPersonInteractor
import com.alrotec.domain.report.source.ReportRemoteSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ReportPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> ReportPersonInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): ReportPersonInteractor {
        // The place-report factory performs the same ReportRemoteSource lookup, so both report
        // interactors depend on that one definition being present.
        return ReportPersonInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")) /* = com.alrotec.domain.general.context.ContextProvider */,
            scope.get<ReportRemoteSource>() /* = com.alrotec.domain.report.source.ReportRemoteSource */
        )
    }
}
