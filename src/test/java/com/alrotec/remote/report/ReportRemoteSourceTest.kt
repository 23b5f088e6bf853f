/*
 * Sends every kind of report through the report source and checks what comes back. Success is
 * checked through the signed-in user's profile, which lists reported ids per content kind.
 * Refusals are checked through the ReportException that carries the server's message. Signing in
 * saves a bearer token first, so later reports act as that account. The guest test skips sign-in.
 */
package com.alrotec.remote.report

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.report.exception.ReportException
import com.alrotec.domain.report.model.PlaceReportReason
import com.alrotec.domain.report.model.Report
import com.alrotec.domain.report.model.ReportReason
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.testing.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reports of places, people and user content; the user's reported ids come back in their profile. */
@RunWith(RobolectricTestRunner::class)
class ReportRemoteSourceTest {

    @get:Rule
    val backend = BackendRule()

    private val reports by lazy { backend.get<ReportRemoteSource>() }

    private fun signIn(email: String, password: String) {
        backend.get<UserInfoLocalSource>().saveBearerToken(backend.get<AuthRemoteSource>().signIn(email, password))
    }

    @Test
    fun `each kind of user content is reported at its own path and listed in the profile`() {
        signIn("sara@example.com", "sara-pass-1")
        // Seven content kinds are sent here, but the profile is read through only five id sets.
        // The asserts expect event and experience tips together in reportedEventTipIds, and event
        // and experience photos together in reportedEventPhotoIds.
        reports.sendReport(Report.UGCReport.PlaceTip(501, ReportReason.SPAM))
        reports.sendReport(Report.UGCReport.PlacePhoto(601, ReportReason.INAPPROPRIATE))
        reports.sendReport(Report.UGCReport.EventTip(507, ReportReason.SPAM))
        reports.sendReport(Report.UGCReport.ExperienceTip(509, ReportReason.SPAM))
        reports.sendReport(Report.UGCReport.EventPhoto(605, ReportReason.SPAM))
        reports.sendReport(Report.UGCReport.ExperiencePhoto(607, ReportReason.SPAM))
        reports.sendReport(Report.UGCReport.ArticleTip(510, ReportReason.INAPPROPRIATE))

        val me = backend.get<UserRemoteSource>().getUser()
        // Each set holds only the ids reported in this test.
        assertEquals(setOf(501L), me.reportedPlaceTipIds)
        assertEquals(setOf(601L), me.reportedPlacePhotoIds)
        assertEquals(setOf(507L, 509L), me.reportedEventTipIds)
        assertEquals(setOf(605L, 607L), me.reportedEventPhotoIds)
        assertEquals(setOf(510L), me.reportedArticleTipIds)
    }

    @Test
    fun `places and people are reported, by a guest too`() {
        // No sign-in happens here, so both reports go out without a stored token. The test passes
        // as long as neither call throws.
        reports.sendReport(Report.PlaceReport(3, PlaceReportReason.FAKE))
        reports.sendReport(Report.PersonReport(2))
    }

    @Test
    fun `a refused report becomes a ReportException with the server's detail`() {
        signIn("sara@example.com", "sara-pass-1")
        // The first report of tip 502 must succeed here, so the refusal below comes from repeating
        // it, not from the tip itself.
        reports.sendReport(Report.UGCReport.PlaceTip(502, ReportReason.SPAM))

        val again = assertThrows(ReportException::class.java) { reports.sendReport(Report.UGCReport.PlaceTip(502, ReportReason.SPAM)) }
        assertEquals("You have already reported this.", again.msg)
        // The expected message shows that person id 1 is the signed-in account.
        val self = assertThrows(ReportException::class.java) { reports.sendReport(Report.PersonReport(1)) }
        assertEquals("You cannot report yourself.", self.msg)
        // Tip 501 is reported without error as a place tip in the first test. Sent as an event
        // tip, it yields "Not found." instead, so the report kind decides where the server looks.
        val wrongKind = assertThrows(ReportException::class.java) { reports.sendReport(Report.UGCReport.EventTip(501, ReportReason.SPAM)) }
        assertEquals("Not found.", wrongKind.msg)
    }
}
