/*
 * Removes tips the current user has reported from a page of tips. Each tip is routed by its type
 * to a lookup of reported ids. That lookup reads the signed-in user's info when userLocalSource
 * reports a sign-in, and the guest cache otherwise. Only the page's list is replaced, and copy
 * keeps the page's other fields.
 */
package com.alrotec.domain.tip

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache

class ReportedTipsFilterManager(
    private val userLocalSource: UserInfoLocalSource,
    private val guestCache: GuestCache
) {
    /**
     * Assumes userInfo is non-null whenever isSignedIn is true, or the !! throws.
     */
    private fun isArticleTipReported(id: Long): Boolean = if (userLocalSource.isSignedIn) {
        userLocalSource.userInfo!!.reportedArticleTipIds.contains(id)
    } else {
        guestCache.reportedArticleTipIds.contains(id)
    }

    private fun isEventTipReported(id: Long): Boolean = if (userLocalSource.isSignedIn) {
        userLocalSource.userInfo!!.reportedEventTipIds.contains(id)
    } else {
        guestCache.reportedEventTipIds.contains(id)
    }

    private fun isExperienceTipReported(id: Long): Boolean = if (userLocalSource.isSignedIn) {
        userLocalSource.userInfo!!.reportedEventTipIds.contains(id)
    } else {
        guestCache.reportedExperienceTipIds.contains(id)
    }

    private fun isPlaceTipReported(id: Long): Boolean = if (userLocalSource.isSignedIn) {
        userLocalSource.userInfo!!.reportedPlaceTipIds.contains(id)
    } else {
        guestCache.reportedPlaceTipIds.contains(id)
    }

    private fun isTipReported(tip: Tip): Boolean = when (tip.type) {
        Tip.Type.EVENT -> isEventTipReported(tip.id)
        Tip.Type.PLACE -> isPlaceTipReported(tip.id)
        Tip.Type.ARTICLE -> isArticleTipReported(tip.id)
        Tip.Type.EXPERIENCE -> isExperienceTipReported(tip.id)
    }

    /**
     * Keeps a tip only if its id is not in the reported set for its type; for example, a PLACE tip
     * with id 7 is dropped when 7 is among the reported place ids.
     */
    fun removeReported(page: Page<Tip>): Page<Tip> = page.copy(list = page.list.filter { !isTipReported(it) })
}
