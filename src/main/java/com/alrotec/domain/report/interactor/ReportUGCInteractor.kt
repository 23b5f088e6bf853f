/*
 * Sends a report on user-generated content and then updates which items count as reported. A
 * signed-in user's info is fetched again. For a guest, the reported photo or tip id goes into the
 * in-memory guest cache. Because the send comes first, a send that throws skips both updates.
 */
package com.alrotec.domain.report.interactor

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.domain.user.interactor.FetchUserInfoInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache

class ReportUGCInteractor(
    contextProvider: ContextProvider,
    private val reportRemote: ReportRemoteSource,
    private val userLocal: UserInfoLocalSource,
    private val guestCache: GuestCache,
    private val fetchUserInfoInteractor: FetchUserInfoInteractor
) : CoroutineInteractor<Report.UGCReport, Unit>(contextProvider) {

    /**
     * Each UGC subtype adds its photo or tip id to the matching guest cache collection. Any other
     * report type adds nothing.
     */
    private fun addObjectToCache(report: Report) {
        when (report) {
            is Report.UGCReport.PlacePhoto -> guestCache.reportedPlacePhotoIds.add(report.photoId)
            is Report.UGCReport.PlaceTip -> guestCache.reportedPlaceTipIds.add(report.tipId)
            is Report.UGCReport.EventPhoto -> guestCache.reportedEventPhotoIds.add(report.photoId)
            is Report.UGCReport.EventTip -> guestCache.reportedEventTipIds.add(report.tipId)
            is Report.UGCReport.ArticleTip -> guestCache.reportedArticleTipIds.add(report.tipId)
            is Report.UGCReport.ExperiencePhoto -> guestCache.reportedExperiencePhotoIds.add(report.photoId)
            is Report.UGCReport.ExperienceTip -> guestCache.reportedExperienceTipIds.add(report.tipId)
            else -> {}
        }
    }

    /**
     * For a signed-in user, the guest cache is left untouched.
     */
    private suspend fun handleRefreshReportedEntitiesIds(report: Report.UGCReport) {
        if (userLocal.isSignedIn()) {
            // Called directly inside the current coroutine, so any exception from the fetch also
            // reaches this interactor's caller.
            fetchUserInfoInteractor.executeOnContext(Unit)
        } else {
            addObjectToCache(report)
        }
    }

    override suspend fun executeOnContext(report: Report.UGCReport) {
        Timber.d("report: $report")

        reportRemote.sendReport(report)
        handleRefreshReportedEntitiesIds(report = report)
    }

}
