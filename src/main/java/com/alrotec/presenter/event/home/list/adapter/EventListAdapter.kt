/*
 * Shows a paged list of events as card rows followed by one next-page info row that reflects the
 * loading state and offers a retry. Both click listeners are built once and shared by every card;
 * each works out which event was tapped from the view tag that binding sets, so binding must
 * happen before a tap can be handled. A bind that carries payloads only refreshes the bookmark
 * state. A full bind goes back through the adapter's plain bind path.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemEventBigV2Binding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.ResourceState
import com.alrotec.presenter.event.extension.EventDiffCallback
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class EventListAdapter(
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    onItemClick: (Event) -> Unit,
    retryCallback: () -> Unit = {},
    private val viewMode: EventViewMode = EventViewMode.EVENT,
    onBookmarkClick: ((Event, Boolean) -> Unit)? = null,
) : PagingAdapter<Event>(retryCallback, EventDiffCallback) {

    // The clicked item view carries its bound event as tag
    private val onItemClickListener = SafeClickListener { onItemClick(it.tag as Event) }

    // The bookmark button carries its bound event as tag too; a tap asks for the other state
    private val onBookmarkClickListener = onBookmarkClick?.let { click ->
        SafeClickListener { (it.tag as Event).let { event -> click(event, event.isBookmarked != true) } }
    }

    override fun getPageItemViewType(position: Int): Int {
        // Every page item has this one view type, which is why onCreatePageItemViewHolder never
        // looks at viewType.
        return R.id.item_type_event
    }

    override fun onCreateNextPageInfoViewHolder(parent: ViewGroup): EventNextPageVH {
        return EventNextPageVH.create(parent)
    }

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemSafe(position)
        // The cast assumes the holder was built by onCreatePageItemViewHolder.
        val vh = holder as EventCardVH
        vh.bindTo(item)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the whole card is rebound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // A bookmark-only change (EventDiffCallback's payload) rebinds the bookmark alone
            (holder as? EventCardVH)?.setBookmarked(getItemSafe(position))
        }
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): EventCardVH {
        val binding = ItemEventBigV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val params = EventCardVH.Params(
            viewMode = viewMode,
            dateTimeFormatter = dateTimeFormatter,
            glide = glide,
            resizer = resizer,
            onItemClick = onItemClickListener,
            onBookmarkClick = onBookmarkClickListener,
        )
        return EventCardVH(binding.root.rootView, params)
    }

    override fun onBindNextPageInfoViewHolder(state: ResourceState?, holder: RecyclerView.ViewHolder) {
        val vh = holder as EventNextPageVH
        // Passes the current retryCallback on every bind, so the retry button calls whatever
        // callback the adapter holds at that moment.
        vh.bindTo(state, retryCallback)
    }
}
