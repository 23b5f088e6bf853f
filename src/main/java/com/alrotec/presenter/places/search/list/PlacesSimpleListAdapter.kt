/*
 * Shows a plain, unpaged list of places through ListAdapter, which diffs each submitted list with
 * PlaceDiffCallback. Every row is a PlaceItemViewHolder built from the same image loader, distance
 * formatter, resizer and one shared click listener that hands the tagged Place to
 * onItemClickListener.
 */
package com.alrotec.presenter.places.search.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.RequestManager
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.places.PlaceDiffCallback
import com.alrotec.presenter.places.search.PlaceItemViewHolder

class PlacesSimpleListAdapter(
    private val glide: RequestManager,
    private val distanceFormatter: DistanceFormatter,
    private val resizer: ImageResizer,
    private val onItemClickListener: (Place) -> Unit = {}
) : ListAdapter<Place, PlaceItemViewHolder>(PlaceDiffCallback) {

    override fun onBindViewHolder(holder: PlaceItemViewHolder, position: Int) {
        // Reads from the latest list ListAdapter has applied.
        holder.bindTo(currentList[position])
    }

    // onClickListener is declared below but is a property set during construction, so it exists
    // before any holder is made; viewType is unused since there is one row kind.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlaceItemViewHolder.create(parent, glide, distanceFormatter, resizer, onClickListener)

    // Each item view carries its Place as the view tag
    private val onClickListener = View.OnClickListener { view ->
        onItemClickListener(view.tag as Place)
    }
}
