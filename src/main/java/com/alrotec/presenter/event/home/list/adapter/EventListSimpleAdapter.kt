/*
 * Shows a fixed list of events as cards, with no paging and no info row; ListAdapter diffs each
 * submitted list with EventDiffCallback. The cards use the same layout and click listener as the
 * paged adapter. No bookmark handler is passed, so bookmark taps are not wired here.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.alrotec.databinding.ItemEventBigV2Binding
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.extension.EventDiffCallback
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.photo.ImageResizer

class EventListSimpleAdapter(
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    onItemClick: (Event) -> Unit,
    private val viewMode: EventViewMode = EventViewMode.EVENT,
) : ListAdapter<Event, EventCardVH>(EventDiffCallback) {

    // The clicked item view carries its bound event as tag
    private val onItemClickListener = SafeClickListener { onItemClick(it.tag as Event) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCardVH {
        val binding = ItemEventBigV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val params = EventCardVH.Params(
            viewMode = viewMode,
            dateTimeFormatter = dateTimeFormatter,
            glide = glide,
            resizer = resizer,
            onItemClick = onItemClickListener,
        )
        // Every card gets the same Params instance, so they all share one click listener.
        return EventCardVH(binding.root.rootView, params)
    }

    override fun onBindViewHolder(holder: EventCardVH, position: Int) {
        // Indexes currentList directly, so position must lie within the list that was last
        // submitted.
        val item = currentList[position]
        holder.bindTo(item)
    }
}
