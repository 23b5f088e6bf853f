/*
 * Feeds a list of EventSmall into a RecyclerView and builds holders through
 * EventSmallViewHolder.create with shared Glide, resizer and formatter instances. One
 * View.OnClickListener is built per adapter and handed to every holder. It casts the clicked
 * view's tag back to EventSmall and forwards it to the callback.
 */
package com.alrotec.presenter.event.listsmall

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class EventsSmallAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val onItemClickListener: (EventSmall) -> Unit,
) : RecyclerView.Adapter<EventSmallViewHolder>() {

    /**
     * Assigning list directly, unlike setItems, does not notify the RecyclerView.
     */
    var list: List<EventSmall> = listOf()
    private val onClickListener = View.OnClickListener {
        // Relies on bindTo having set the tag; a view whose tag is not an EventSmall throws
        // ClassCastException here.
        val event = it.tag as EventSmall
        onItemClickListener(event)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: EventSmallViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSmallViewHolder {
        return EventSmallViewHolder.create(parent, glide, resizer, dateTimeFormatter, onClickListener)
    }

    /**
     * Swaps in the whole list and redraws every row, with no diffing, so any change rebinds all
     * visible items.
     */
    fun setItems(items: List<EventSmall>) {
        this.list = items
        notifyDataSetChanged()
    }
}
