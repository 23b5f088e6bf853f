/*
 * Binds one city prediction to a row and reports the bound prediction when the row is clicked.
 */
package com.alrotec.presenter.search.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alrotec.databinding.ItemAutocompleteCityBinding
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class CitiesViewHolder(
    itemView: View,
    onCitySelected: (AutocompletePrediction) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private lateinit var city: AutocompletePrediction

    private val binding: ItemAutocompleteCityBinding = ItemAutocompleteCityBinding.bind(itemView)

    /**
     * The listener is set once and reads city at click time, so bind must run before any click,
     * and a rebound holder reports its newest prediction.
     */
    init {
        binding.root.setSafeOnClickListener {
            onCitySelected(city)
        }
    }

    fun bind(prediction: AutocompletePrediction) {
        this.city = prediction

        binding.cityName.text = prediction.getFullText(null)
    }
}
