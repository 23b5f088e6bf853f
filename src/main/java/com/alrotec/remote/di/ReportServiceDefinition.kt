/*
 * Hands Koin a ReportService by resolving ServiceFactory without a qualifier and returning
 * whatever its makeReportService call yields.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.report.ReportService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

val ReportServiceDefinition: (Module) -> Definition<ReportService> =
    { module ->
        {
            get<ServiceFactory>()
                .makeReportService()
        }
    }
