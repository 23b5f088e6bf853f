/*
 * Sends a user report to the server through ReportService and turns a failed response into an
 * exception. sendReport picks the service call from the concrete Report subtype, executes it, and
 * returns if the response succeeds. Otherwise it parses the error body text with the injected
 * Moshi into AlternativeErrorResponse and throws ReportException carrying its msg.
 */
package com.alrotec.remote.report

import timber.log.Timber
import com.alrotec.domain.report.exception.ReportException
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.report.model.ReportRemote
import com.squareup.moshi.Moshi

class ReportRemoteSourceImpl(
    private val service: ReportService,
    private val moshi: Moshi,
) : ReportRemoteSource {

    /**
     * Returns only when res.isSuccessful is true; any other result ends in an exception, so callers see a
     * failed report as a throw.
     */
    override fun sendReport(report: Report) {
        Timber.d("sendReport, " + report)
        // The when is used as an expression, so the compiler requires it to cover every listed
        // subtype. PersonReport is the only branch that sends no ReportRemote body; every other
        // branch wraps report.reason.value.
        val call = when (report) {
            is Report.UGCReport.PlacePhoto -> service.reportPlacePhoto(report.photoId, ReportRemote(report.reason.value))
            is Report.UGCReport.PlaceTip -> service.reportPlaceTip(report.tipId, ReportRemote(report.reason.value))
            is Report.UGCReport.EventPhoto -> service.reportEventPhoto(report.photoId, ReportRemote(report.reason.value))
            is Report.UGCReport.EventTip -> service.reportEventTip(report.tipId, ReportRemote(report.reason.value))
            is Report.PersonReport -> service.reportPerson(report.personId)
            is Report.PlaceReport -> service.reportPlace(report.placeId, ReportRemote(report.reason.value))
            is Report.UGCReport.ArticleTip -> service.reportArticleTip(report.tipId, ReportRemote(report.reason.value))
            is Report.UGCReport.ExperiencePhoto -> service.reportExperiencePhoto(report.photoId, ReportRemote(report.reason.value))
            is Report.UGCReport.ExperienceTip -> service.reportExperienceTip(report.tipId, ReportRemote(report.reason.value))
        }
        val res = call.execute()
        if (res.isSuccessful) return
        // Because of the !!, a failed response without an error body ends in NullPointerException
        // instead of ReportException.
        val errorBody = res.errorBody()!!
        val error = AlternativeErrorResponse.fromBody(moshi, errorBody.string())
        throw ReportException(error.msg)
    }
}
