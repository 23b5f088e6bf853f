/*
 * Supplies Place items to a RecyclerView as a ListAdapter diffed with PlaceDiffCallback. Holders
 * are made as in the list adapters but also get an explicit width from
 * R.dimen.map_place_list_item_width. Taps are resolved to a Place through the view tag and passed
 * to itemClickListener.
 */
package com.alrotec.presenter.places.search.map

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.PlaceDiffCallback
import com.alrotec.presenter.places.search.PlaceItemViewHolder

class MapPlacePagerAdapter(
    private val glide: RequestManager,
    private val distanceFormatter: DistanceFormatter,
    private val resizer: ImageResizer,
    private val itemClickListener: (Place) -> Unit = {}
) : ListAdapter<Place, PlaceItemViewHolder>(PlaceDiffCallback) {

    // Each item view carries its Place as the view tag
    private val onClickListener = View.OnClickListener { view ->
        val place = view.tag as Place
        // With the default empty lambda, taps do nothing unless the caller supplies a listener.
        itemClickListener(place)
    }

    override fun onBindViewHolder(holder: PlaceItemViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }

    // The width is read from the parent's resources on each holder creation; getDimensionPixelSize
    // turns the dimension into whole pixels.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlaceItemViewHolder.create(
            parent,
            glide,
            distanceFormatter,
            resizer,
            onClickListener,
            parent.context.resources.getDimensionPixelSize(R.dimen.map_place_list_item_width)
        )
}
