/*
 * Adapts a paged list of feed items for a RecyclerView, with a find-friends header row above them.
 * Each constructor callback is wrapped once in a click listener that reads its argument from the
 * clicked view's tag. All of these listeners except the find-friends one are bundled into a single
 * FeedAdapterListenersHolder that every item holder shares. The item's subtype decides which
 * holder is created and bound, and a non-empty payload narrows a rebind to vote info only.
 */
package com.alrotec.presenter.feed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.feed.model.CheckInFeedItem
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.domain.feed.model.TipFeedItem
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.feed.model.FeedDiffCallback
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class FeedAdapter(
    private val glide: RequestManager,
    private val dateTimeFormatter: DateTimeFormatter,
    private val nameFormatter: NameFormatter,
    private val resizer: ImageResizer,
    personClickListener: (clickedPerson: Person) -> Unit,
    placeClickListener: (clickedPlace: FeedLocation) -> Unit,
    eventClickListener: (clickedEvent: FeedLocation) -> Unit,
    upVoteClickListener: (clickedItem: FeedItem) -> Unit,
    photoClickListener: (clickedPhoto: PhotoFeedItem) -> Unit,
    onReportSpamListener: (FeedItem) -> Unit,
    onReportInappropriateListener: (FeedItem) -> Unit,
    onFindFriendsClickListener: () -> Unit,
    peopleLikesClickListener: (FeedItem) -> Unit,
    retryCallback: () -> Unit,
) : PagingAdapter<FeedItem>(retryCallback, FeedDiffCallback, true) {
    /**
     * A new popup anchored to the clicked view is built on each click, and the view's tag must
     * hold the FeedItem being reported. Every menu item returns true, so the click counts as
     * handled even for ids not listed.
     */
    private val onItemMenuClickListener: View.OnClickListener = View.OnClickListener {
        val item = it.tag as FeedItem
        PopupMenu(it.context, it).run {
            menuInflater.inflate(R.menu.report_menu, menu)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_report_inappropriate -> onReportInappropriateListener(item)
                    R.id.menu_item_report_spam -> onReportSpamListener(item)
                }
                true
            }
            show()
        }
    }
    /**
     * Each listener below casts the clicked view's tag to its expected type. The view must
     * therefore be tagged with a Person, FeedItem, FeedLocation or PhotoFeedItem to match, or the
     * cast throws.
     */
    private val onPersonViewClickListener: SafeClickListener = SafeClickListener { view ->
        personClickListener(view.tag as Person)
    }
    private val onUpVoteViewClickListener: SafeClickListener = SafeClickListener { view ->
        upVoteClickListener(view.tag as FeedItem)
    }
    private val onPlaceViewClickListener: SafeClickListener = SafeClickListener {
        placeClickListener(it.tag as FeedLocation)
    }
    private val onEventViewClickListener: SafeClickListener = SafeClickListener {
        eventClickListener(it.tag as FeedLocation)
    }
    private val onPhotoViewClickListener: SafeClickListener = SafeClickListener {
        photoClickListener(it.tag as PhotoFeedItem)
    }
    private val onFindFriendsClickListener: SafeClickListener = SafeClickListener {
        onFindFriendsClickListener()
    }
    private val onPeopleLikesClickListener: SafeClickListener = SafeClickListener {
        peopleLikesClickListener(it.tag as FeedItem)
    }
    /**
     * Created once and handed to every item holder. The argument order must match the holder's
     * constructor, because all parameters share one type and a swap would still compile.
     */
    private val listenerHolder: FeedAdapterListenersHolder = FeedAdapterListenersHolder(
        onItemMenuClickListener,
        onPersonViewClickListener,
        onUpVoteViewClickListener,
        onPlaceViewClickListener,
        onEventViewClickListener,
        onPhotoViewClickListener,
        onPeopleLikesClickListener
    )

    /**
     * Resource ids double as view types, and the same id is passed on to
     * onCreatePageItemViewHolder. Any other FeedItem subtype throws.
     */
    override fun getPageItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PhotoFeedItem -> R.id.item_type_feed_photo
            is TipFeedItem -> R.id.item_type_feed_tip
            is CheckInFeedItem -> R.id.item_type_feed_check_in
            else -> throw IllegalStateException("unsupported feed item type")
        }
    }

    /**
     * The header is collapsed to zero height rather than removed, so it stays in the list.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as FeedFindsFriendsVH).changeVisibility(shouldShowHeader())
    }

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeedPhotoVH -> holder.bindTo(getItem(position) as PhotoFeedItem)
            is FeedTipVH -> holder.bindTo(getItem(position) as TipFeedItem)
            is FeedCheckInVH -> holder.bindTo(getItem(position) as CheckInFeedItem)
        }
    }

    /**
     * A non-empty payload refreshes only the vote info. This path assumes the holder is an item
     * holder and the item is loaded, since the cast and the !! throw otherwise. With no payload,
     * the regular two-argument bind runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isNotEmpty()) {
            (holder as FeedItemVH).updateVoteInfo(getItem(position)!!)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): FeedFindsFriendsVH {
        return FeedFindsFriendsVH.create(parent, onFindFriendsClickListener)
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): FeedItemVH {
        return FeedItemVH.create(
            viewType,
            parent,
            glide,
            dateTimeFormatter,
            nameFormatter,
            resizer,
            listenerHolder
        )
    }

    /**
     * True only when itemCount exceeds one; for example, an itemCount of 1 hides the header.
     */
    fun shouldShowHeader(): Boolean {
        return itemCount > 1
    }
}
