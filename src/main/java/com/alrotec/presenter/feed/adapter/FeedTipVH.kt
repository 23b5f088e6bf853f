/*
 * Shows a tip feed item with a "useful" vote widget instead of a like. It picks the place or event
 * action text and puts the tip's text into the expandable text view after the shared row binding.
 */
package com.alrotec.presenter.feed.adapter

import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemFeedTipBinding
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.widget.VoteView

class FeedTipVH(
    private val vb: ItemFeedTipBinding,
    glide: RequestManager,
    dateTimeFormatter: DateTimeFormatter,
    nameFormatter: NameFormatter,
    resizer: ImageResizer,
    listenersHolder: FeedAdapterListenersHolder
) : FeedItemVH(vb, glide, dateTimeFormatter, nameFormatter, resizer, listenersHolder) {

    /**
     * Any item without a place gets the event tip text, even one that has no event.
     */
    override fun getActionStringRes(feedItem: FeedItem): Int = when {
        feedItem.hasPlace() -> R.string.feed_item_place_tip_person_action
        else -> R.string.feed_item_event_tip_person_action
    }

    /**
     * This is a constant getter because it is read from the base class's init block, before this
     * class's own fields exist.
     */
    override val voteViewType: VoteView.Type
        get() = VoteView.Type.USEFUL

    override fun enableOverflowMenu(): Boolean = true

    override fun bindTo(feedItem: FeedItem) {
        super.bindTo(feedItem)
        val tipFeedItem = feedItem as TipFeedItem
        // The cast assumes the adapter only binds TipFeedItem instances to this holder.
        vb.feedExpandableTextView.setText(tipFeedItem.text)
    }
}
