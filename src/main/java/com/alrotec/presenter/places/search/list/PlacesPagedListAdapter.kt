/*
 * Turns pages of Place items into PlaceItemViewHolder rows on top of PagingAdapter, which receives
 * the retry callback and PlaceDiffCallback. The three overrides give the view type, creation and
 * binding for page items. One click listener is built with the adapter and shared by every holder,
 * so a tap on any row ends in onItemClickListener with that row's Place.
 */
package com.alrotec.presenter.places.search.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.PlaceDiffCallback
import com.alrotec.presenter.places.search.PlaceItemViewHolder

class PlacesPagedListAdapter(
    private val glide: RequestManager,
    private val distanceFormatter: DistanceFormatter,
    private val resizer: ImageResizer,
    private val onItemClickListener: (Place) -> Unit = {},
    retryCallback: () -> Unit
) : PagingAdapter<Place>(retryCallback, PlaceDiffCallback) {

    // Each item view carries its Place as the view tag
    private val onClickListener = View.OnClickListener { view ->
        val place = view.tag as Place
        // The non-null cast means a view whose tag is not a Place throws instead of reaching the
        // listener.
        onItemClickListener(place)
    }

    // The incoming argument is ignored and one fixed id is returned, so all page items share one
    // holder kind.
    override fun getPageItemViewType(viewType: Int): Int = R.id.item_type_place

    // The cast holds because onCreatePageItemViewHolder only ever builds PlaceItemViewHolder.
    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlaceItemViewHolder).bindTo(getItem(position))
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int) =
        PlaceItemViewHolder.create(parent, glide, distanceFormatter, resizer, onClickListener)
}
