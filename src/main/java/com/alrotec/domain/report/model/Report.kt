/*
 * Models what a report can target as a closed set of cases, so a `when` over Report can check that
 * every case is handled. Place reports take a PlaceReportReason, while user content takes a
 * ReportReason.
 */
package com.alrotec.domain.report.model

sealed class Report {
    data class PlaceReport(val placeId: Long, val reason: PlaceReportReason) : Report()
    /**
     * Unlike every other case, a person report has no reason field.
     */
    data class PersonReport(val personId: Long) : Report()

    /**
     * Nesting lets callers handle all tip and photo reports in one branch.
     */
    sealed class UGCReport : Report() {
        data class PlaceTip(val tipId: Long, val reason: ReportReason) : UGCReport()
        data class PlacePhoto(val photoId: Long, val reason: ReportReason) : UGCReport()

        data class EventTip(val tipId: Long, val reason: ReportReason) : UGCReport()
        data class EventPhoto(val photoId: Long, val reason: ReportReason) : UGCReport()

        data class ExperienceTip(val tipId: Long, val reason: ReportReason) : UGCReport()
        data class ExperiencePhoto(val photoId: Long, val reason: ReportReason) : UGCReport()

        /**
         * Articles have only a tip case, with no photo case.
         */
        data class ArticleTip(val tipId: Long, val reason: ReportReason) : UGCReport()
    }
}
