/*
 * Sets up the horizontal events list and its "show all" button once, when the holder is built.
 * Afterwards the owning adapter pushes data through setEvents. It carries the inner list's scroll
 * position through a Bundle by calling onSaveViewState and onRestoreViewState. create inflates the
 * row layout without attaching it, because the RecyclerView attaches the row itself.
 */
package com.alrotec.presenter.home.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.databinding.FrgPopularEventsBinding
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.presenter.event.listsmall.EventsSmallAdapter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer

/**
 * Header row of the home list: a horizontal list of popular events with a "show all" button.
 */
class HomeEventsVH(
    private val binding: FrgPopularEventsBinding,
    glide: RequestManager,
    resizer: ImageResizer,
    dateTimeFormatter: EventDateTimeFormatter,
    onEventClick: (EventSmall) -> Unit,
    onShowAllEventsClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One inner adapter per holder, kept across binds; setEvents only replaces its items.
     */
    private val adapter = EventsSmallAdapter(glide, resizer, dateTimeFormatter, onEventClick)

    init {
        binding.popularEventsListRv.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.popularEventsListRv.adapter = adapter
        // The click goes through the static onShowAllClick, which ignores the clicked view.
        binding.popularEventsShowAllBtn.setOnClickListener { onShowAllClick(onShowAllEventsClick, it) }
    }

    fun setEvents(events: List<EventSmall>) {
        adapter.setItems(events)
    }

    /**
     * Keeps the scroll position of the events list in [bundle].
     */
    fun onSaveViewState(bundle: Bundle) {
        // With no layout manager, a null state is stored under the key.
        bundle.putParcelable(KEY_EVENTS_LIST_STATE, binding.popularEventsListRv.layoutManager?.onSaveInstanceState())
    }

    fun onRestoreViewState(bundle: Bundle) {
        // A missing key gives null here, which is passed on to the layout manager.
        binding.popularEventsListRv.layoutManager?.onRestoreInstanceState(bundle.getParcelable(KEY_EVENTS_LIST_STATE))
    }

    companion object {
        /**
         * Both save and restore use this one key, so a bundle holds one events-list state.
         */
        private const val KEY_EVENTS_LIST_STATE = "home_events_list_state"

        @JvmStatic
        fun onShowAllClick(onShowAllEventsClick: () -> Unit, view: View) {
            onShowAllEventsClick()
        }

        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            dateTimeFormatter: EventDateTimeFormatter,
            onEventClick: (EventSmall) -> Unit,
            onShowAllEventsClick: () -> Unit
        ): HomeEventsVH {
            // attachToParent is false because the RecyclerView adds the row view itself.
            val binding = FrgPopularEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeEventsVH(binding, glide, resizer, dateTimeFormatter, onEventClick, onShowAllEventsClick)
        }
    }
}
