package com.alrotec.remote.di

import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.report.ReportService
import sd.f_2
import ud.a_2
import ud.b_2

val ReportServiceDefinition: (xd.a_2) -> (a_2) -> ReportService =
    { module ->
        {
            // Each run fetches ServiceFactory again and delegates construction of the report
            // service to makeReportService.
            module.f.a.b<ServiceFactory>(
                f_2(
                    "",
                    ServiceFactory::class,
                    null,
                    b_2.m,
                ),
            )
                .makeReportService()
        }
    }
