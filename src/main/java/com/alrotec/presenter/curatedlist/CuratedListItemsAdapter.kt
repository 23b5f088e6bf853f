/*
 * Adapts a paged list of curated items, which may be places, events or experiences, to
 * RecyclerView rows. Each item type maps to a view type id, which selects either a place row
 * holder or an event card holder set up for events or for experiences. All holders share one click
 * listener that reads the clicked item from the row's tag. Full binds go through
 * onBindPageItemViewHolder, while a non-empty payload on a place row refreshes only its distance.
 */
package com.alrotec.presenter.curatedlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemEventBigV2Binding
import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.event.model.mapToEvent
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventCardVH
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.search.PlaceItemViewHolder

class CuratedListItemsAdapter(
  private val eventDateTimeFormatter: EventDateTimeFormatter,
  private val distanceFormatter: DistanceFormatter,
  private val glide: RequestManager,
  private val resizer: ImageResizer,
  private val onItemClickListener: (CuratedListItem) -> Unit,
  retryCallback: () -> Unit
) : PagingAdapter<CuratedListItem>(retryCallback, CuratedListItemDiffCallback) {
  // The clicked item is stored in the view's tag.
  private val onClickListener = View.OnClickListener { v ->
    val item = v.tag as CuratedListItem
    onItemClickListener.invoke(item)
  }

  /**
   * Any item that is not a Place, Event or Experience throws here, so a new item type needs a
   * branch here and in onCreatePageItemViewHolder.
   */
  override fun getPageItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is Place -> R.id.item_type_curated_list_place
      is Event -> R.id.item_type_curated_list_event
      is Experience -> R.id.item_type_curated_list_experience
      else -> throw IllegalStateException("unsupported item type")
    }
  }

  override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    R.id.item_type_curated_list_place -> PlaceItemViewHolder.create(
        parent = parent,
        glide = glide,
        distanceFormatter = distanceFormatter,
        resizer = resizer,
        onClickListener = onClickListener
    )
    // Events and experiences share the same card layout and holder class; only the viewMode passed
    // in Params differs.
    R.id.item_type_curated_list_event -> EventCardVH(
        view = ItemEventBigV2Binding.inflate(LayoutInflater.from(parent.context), parent, false).root.rootView,
        params = EventCardVH.Params(
            viewMode = EventViewMode.EVENT,
            dateTimeFormatter = eventDateTimeFormatter,
            glide = glide,
            resizer = resizer,
            onItemClick = onClickListener
        )
    )
    R.id.item_type_curated_list_experience -> EventCardVH(
        view = ItemEventBigV2Binding.inflate(LayoutInflater.from(parent.context), parent, false).root.rootView,
        params = EventCardVH.Params(
            viewMode = EventViewMode.EXPERIENCE,
            dateTimeFormatter = eventDateTimeFormatter,
            glide = glide,
            resizer = resizer,
            onItemClick = onClickListener
        )
    )
    else -> throw IllegalStateException("unsupported item type")
  }

  override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItemSafe(position)
    // An Experience is converted with mapToEvent before binding because the card holder binds
    // Event values; an event card holder given any other item type is left unbound.
    when (holder) {
      is PlaceItemViewHolder -> holder.bindTo(item as Place)
      is EventCardVH -> when (item) {
        is Event -> holder.bindTo(item)
        is Experience -> holder.bindTo(item.mapToEvent())
      }
    }
    // The row keeps the experience itself in its tag, so a click opens it as an experience.
    if (holder is EventCardVH && item is Experience) holder.itemView.tag = item
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // CuratedListItemDiffCallback returns a payload only for two places that differ solely in
    // distance, so such rows rebind just the distance and return. Every other case, including an
    // empty payload list, falls back to the full bind.
    if (payloads.isNotEmpty() && holder is PlaceItemViewHolder) {
      val item = getItemSafe(position)
      if (item is Place) {
        holder.bindDistance(item)
        return
      }
    }
    onBindViewHolder(holder, position)
  }
}
