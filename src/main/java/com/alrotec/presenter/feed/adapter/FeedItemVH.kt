/*
 * Binds the parts every feed row shares: author avatar and name, overflow menu, location line,
 * vote state and timestamp. Each subclass fills in its own content. The companion create picks the
 * layout and subclass from the adapter's view type, and bindTo is then called for each item.
 * Subclasses call super.bindTo first and then bind their own views. Subclasses supply the action
 * text for the location line and whether the overflow menu shows, and may change the vote widget
 * type. Every click listener comes from the single FeedAdapterListenersHolder, and each clickable
 * view's tag is set to the object that row shows.
 */
package com.alrotec.presenter.feed.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemFeedCheckInBinding
import com.alrotec.databinding.ItemFeedPhotoBinding
import com.alrotec.databinding.ItemFeedTipBinding
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.FeedLocation
import com.alrotec.domain.vote.model.hasAnyUpVotes
import com.alrotec.presenter.feed.model.displayPeopleLikes
import com.alrotec.presenter.feed.model.mainName
import com.alrotec.presenter.general.extension.requireContext
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.widget.VoteView

import java.util.Locale

/**
 * The binding and collaborators are public vals, so subclasses use them directly, for example
 * glide and resizer in FeedPhotoVH.
 */
abstract class FeedItemVH(
    val binding: ViewBinding,
    val glide: RequestManager,
    val dateTimeFormatter: DateTimeFormatter,
    val nameFormatter: NameFormatter,
    val resizer: ImageResizer,
    val listenersHolder: FeedAdapterListenersHolder,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This runs during base-class construction, before any subclass property is initialized. An
     * override of voteViewType must therefore return a value that needs no subclass fields, as the
     * constant getter in FeedTipVH does.
     */
    init {
        binding.root.findViewById<VoteView>(R.id.feed_item_up_vote).type = voteViewType
    }

    /**
     * Place and event both use the same location TextView, so whichever of these two setters runs
     * last decides the tag and the listener.
     */
    private fun setPlaceClickListener(feedLocation: FeedLocation) {
        with(binding.root.findViewById<View>(R.id.feed_item_location_info_tv)) {
            setTag(feedLocation)
            setOnClickListener(listenersHolder.onPlaceViewClickListener)
        }
    }

    private fun setEventClickListener(feedLocation: FeedLocation) {
        with(binding.root.findViewById<View>(R.id.feed_item_location_info_tv)) {
            setTag(feedLocation)
            setOnClickListener(listenersHolder.onEventViewClickListener)
        }
    }

    abstract fun getActionStringRes(feedItem: FeedItem): Int

    open val voteViewType: VoteView.Type
        get() = VoteView.Type.LIKE

    abstract fun enableOverflowMenu(): Boolean

    fun getDirectionMark(): String = itemView.context.getString(R.string.direction_mark)

    private fun setupLocationInfo(feedLocation: FeedLocation, @StringRes actionRes: Int) {
        val actionText = itemView.context.getString(actionRes)
        val info = SpannableStringBuilder()
            .append(getDirectionMark())
            .append(actionText)
            .append(" ")
        // The bold span starts after the prefix and the trailing space. If the prefix is 12
        // characters long and the name is 5, the span covers 12 to 17. INCLUSIVE_EXCLUSIVE means
        // text inserted at 12 would become bold, but text appended after 17 would not.
        val namePosition = info.length
        info.append(feedLocation.mainName(Locale.getDefault()))
        info.setSpan(StyleSpan(Typeface.BOLD), namePosition, info.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.root.findViewById<TextView>(R.id.feed_item_location_info_tv).text = info
    }

    open fun bindTo(feedItem: FeedItem) {
        // The layout params are reset on every bind, so the row fills the list width and wraps its
        // height whatever the inflated root declared.
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        glide.load(resizer.getUrlForListSmall(feedItem.person.image))
            .circleCrop()
            .placeholder(R.drawable.avatar_placeholder)
            .into(binding.root.findViewById<ImageView>(R.id.feed_item_person_avatar))
        binding.root.findViewById<ImageView>(R.id.feed_item_person_avatar).setTag(feedItem.person)
        binding.root.findViewById<ImageView>(R.id.feed_item_person_avatar)
            .setOnClickListener(listenersHolder.onPersonClickListener)
        val displayName = nameFormatter.format(feedItem.person.firstName, feedItem.person.lastName)
        val personInfoView = binding.root.findViewById<TextView>(R.id.feed_item_person_info_tv)
        personInfoView.text = displayName
        personInfoView.tag = feedItem.person
        personInfoView.setOnClickListener(listenersHolder.onPersonClickListener)
        val overflowView = binding.root.findViewById<ImageView>(R.id.feed_item_menu_overflow_iv)
        // INVISIBLE rather than GONE keeps the overflow icon's space, so the header layout stays
        // the same whether or not the menu is enabled.
        overflowView.visibility = if (enableOverflowMenu()) View.VISIBLE else View.INVISIBLE
        overflowView.tag = feedItem
        overflowView.setOnClickListener(listenersHolder.onMenuClickListener)
        val actionStringRes = getActionStringRes(feedItem)
        // The event is handled after the place. If an item has both, the event's text and listener
        // win.
        feedItem.place?.let {
            setupLocationInfo(it, actionStringRes)
            setPlaceClickListener(it)
        }
        feedItem.event?.let {
            setupLocationInfo(it, actionStringRes)
            setEventClickListener(it)
        }
        updateVoteInfo(feedItem)
        binding.root.findViewById<TextView>(R.id.feed_item_date_time_tv).text =
            dateTimeFormatter.formatDateTime(feedItem.creationDateTime)
    }

    /**
     * This can be called on its own to refresh only the like count and the vote widget, without
     * rebinding the rest of the row.
     */
    fun updateVoteInfo(feedItem: FeedItem) {
        binding.root.findViewById<TextView>(R.id.feed_item_people_likes_tv).apply {
            // With no up votes the likes text is disabled.
            isEnabled = feedItem.hasAnyUpVotes()
            text = feedItem.displayPeopleLikes(requireContext(), feedItem.upVoteCount)
            tag = feedItem
            setOnClickListener(listenersHolder.onPeopleLikesClickListener)
        }
        binding.root.findViewById<VoteView>(R.id.feed_item_up_vote).apply {
            // A null userVote, meaning the user has not voted, leaves the widget unselected.
            isSelected = feedItem.userVote?.vote ?: false
            tag = feedItem
            setOnClickListener(listenersHolder.onUpVoteClickListener)
        }
    }

    companion object {
        fun create(
            viewType: Int,
            parent: ViewGroup,
            glide: RequestManager,
            dateTimeFormatter: DateTimeFormatter,
            nameFormatter: NameFormatter,
            resizer: ImageResizer,
            listenersHolder: FeedAdapterListenersHolder
        ): FeedItemVH {
            val inflater = LayoutInflater.from(parent.context)
            // The view types are resource ids. Any id other than these three throws.
            return when (viewType) {
                R.id.item_type_feed_photo -> {
                    val binding = ItemFeedPhotoBinding.inflate(inflater, parent, false)
                    FeedPhotoVH(binding, glide, dateTimeFormatter, nameFormatter, resizer, listenersHolder)
                }
                R.id.item_type_feed_check_in -> {
                    val binding = ItemFeedCheckInBinding.inflate(inflater, parent, false)
                    FeedCheckInVH(binding, glide, dateTimeFormatter, nameFormatter, resizer, listenersHolder)
                }
                R.id.item_type_feed_tip -> {
                    val binding = ItemFeedTipBinding.inflate(inflater, parent, false)
                    FeedTipVH(binding, glide, dateTimeFormatter, nameFormatter, resizer, listenersHolder)
                }
                else -> throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }
}
