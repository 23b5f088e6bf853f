/*
 * Pairs a feed item with the reason chosen for reporting it.
 */
package com.alrotec.domain.report.model

import com.alrotec.domain.feed.model.FeedItem

data class FeedReportRequest(
    val feedItem: FeedItem,
    val reportReason: ReportReason
)
