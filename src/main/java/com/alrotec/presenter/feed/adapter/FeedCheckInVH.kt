/*
 * Feed item holder for check-ins that reuses all of FeedItemVH's binding and only overrides two
 * hooks.
 */
package com.alrotec.presenter.feed.adapter

import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemFeedCheckInBinding
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class FeedCheckInVH(
    private val vb: ItemFeedCheckInBinding,
    glide: RequestManager,
    dateTimeFormatter: DateTimeFormatter,
    nameFormatter: NameFormatter,
    resizer: ImageResizer,
    listenersHolder: FeedAdapterListenersHolder
) : FeedItemVH(vb, glide, dateTimeFormatter, nameFormatter, resizer, listenersHolder) {
    /**
     * Check-in rows opt out of the overflow menu, whatever the item.
     */
    override fun enableOverflowMenu(): Boolean = false
    /**
     * Uses the same action string for every check-in and ignores the item.
     */
    override fun getActionStringRes(item: FeedItem): Int = R.string.feed_item_checkin_person_action
}
