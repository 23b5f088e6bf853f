/*
 * Removes from a feed page any item whose objectId is in the reported set that fits its kind.
 * There are four sets: photo or tip, split by whether the item has a place. They come from the
 * signed-in user's info, or from the guest cache when nobody is signed in. Items that are neither
 * photos nor tips are never removed.
 */
package com.alrotec.domain.feed.data

import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache

class FeedReportsFilter(
    private val userSource: UserInfoLocalSource,
    private val guestCache: GuestCache,
) {

    private fun getReportedEventPhotoIds(): Set<Long> {
        // When signed in, userInfo is read with !!, so a null userInfo throws a
        // NullPointerException.
        return if (userSource.isSignedIn()) {
            userSource.userInfo!!.reportedEventPhotoIds
        } else {
            guestCache.reportedEventPhotoIds
        }
    }

    private fun getReportedEventTipIds(): Set<Long> {
        return if (userSource.isSignedIn()) {
            userSource.userInfo!!.reportedEventTipIds
        } else {
            guestCache.reportedEventTipIds
        }
    }

    private fun getReportedPlacePhotoIds(): Set<Long> {
        return if (userSource.isSignedIn()) {
            userSource.userInfo!!.reportedPlacePhotoIds
        } else {
            guestCache.reportedPlacePhotoIds
        }
    }

    private fun getReportedPlaceTipIds(): Set<Long> {
        return if (userSource.isSignedIn()) {
            userSource.userInfo!!.reportedPlaceTipIds
        } else {
            guestCache.reportedPlaceTipIds
        }
    }

    private fun isReported(item: FeedItem): Boolean {
        // Example: a TipFeedItem with no place and objectId 7 is dropped only if 7 is in the
        // reported event tip ids.
        val reports = when {
            item is PhotoFeedItem && item.hasPlace() -> getReportedPlacePhotoIds()
            item is PhotoFeedItem && !item.hasPlace() -> getReportedEventPhotoIds()
            item is TipFeedItem && item.hasPlace() -> getReportedPlaceTipIds()
            item is TipFeedItem && !item.hasPlace() -> getReportedEventTipIds()
            else -> emptySet()
        }
        return reports.contains(item.objectId)
    }

    fun filterReportsInPage(page: Page<FeedItem>): Page<FeedItem> {
        // isReported runs once per item, so the sign-in check and the set lookup are repeated for
        // each item.
        val filtered = page.list.filter { !isReported(it) }
        // A page left with no items is replaced by a fresh empty page
        return if (filtered.isEmpty()) {
            Page(0, filtered, 0)
        } else {
            // Otherwise copy keeps the page's other fields and swaps only the list; a page of 3
            // items with 1 reported becomes the same page with 2.
            page.copy(list = filtered)
        }
    }

}
