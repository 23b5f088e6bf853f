/*
 * Logs a place report built by the caller and forwards it as is to the remote report source,
 * returning nothing.
 */
package com.alrotec.domain.report.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.source.ReportRemoteSource

class ReportPlaceInteractor(
    contextProvider: ContextProvider,
    private val remoteSource: ReportRemoteSource
) : CoroutineInteractor<Report.PlaceReport, Unit>(contextProvider) {
    override suspend fun executeOnContext(report: Report.PlaceReport) {
        Timber.d("report place $report")

        // No exception is caught here, so a failed send reaches the caller.
        remoteSource.sendReport(report)
    }
}
