/*
 * Shows Places autocomplete predictions in a list, inflating one row layout per holder and passing
 * every holder the same selection callback. List changes are diffed by DiffCallback, so unchanged
 * rows are not rebound.
 */
package com.alrotec.presenter.search.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alrotec.R
import com.alrotec.presenter.general.extension.inflate

class CitiesRecyclerAdapter(
    private val onCitySelected: (AutocompletePrediction) -> Unit,
) : ListAdapter<AutocompletePrediction, CitiesViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: CitiesViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitiesViewHolder {
        return CitiesViewHolder(
            itemView = parent.inflate(R.layout.item_autocomplete_city),
            onCitySelected = onCitySelected
        )
    }

    object DiffCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
        override fun areItemsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction
        ): Boolean {
            // Identity here is the hash code of each prediction object; only pairs that match on
            // it go on to areContentsTheSame.
            val oldAddress = oldItem.hashCode()
            val newAddress = newItem.hashCode()
            return oldAddress == newAddress
        }

        override fun areContentsTheSame(
            oldItem: AutocompletePrediction,
            newItem: AutocompletePrediction
        ): Boolean {
            // Two matched predictions with the same placeId count as unchanged, so their row is
            // not rebound.
            return oldItem.placeId == newItem.placeId
        }
    }
}
