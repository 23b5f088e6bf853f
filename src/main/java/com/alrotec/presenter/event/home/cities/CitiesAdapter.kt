/*
 * Lists event cities in a RecyclerView and marks one of them as selected. Rows come from
 * CitiesViewHolder, which stores each row's EventCity in the view tag. One shared click listener
 * reads that tag back and passes the city to the owner's callback.
 */
package com.alrotec.presenter.event.home.cities

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.general.listener.SafeClickListener

class CitiesAdapter(
    private val onItemClickListener: (EventCity) -> Unit,
) : RecyclerView.Adapter<CitiesViewHolder>() {
    private var cities: List<EventCity> = emptyList()
    private var selectedCity: EventCity = EventCity.All

    /**
     * One listener instance serves every row, and it relies on bindTo having set each row's tag to
     * its EventCity.
     */
    private val onClickListener = SafeClickListener { v ->
        val city = v.tag as EventCity
        onItemClickListener(city)
    }

    override fun onBindViewHolder(holder: CitiesViewHolder, position: Int) {
        val city = cities[position]
        // A row is selected when its city equals selectedCity, so only matching rows show the
        // check.
        holder.bindTo(city, city == selectedCity)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitiesViewHolder {
        return CitiesViewHolder.create(parent, onClickListener)
    }

    override fun getItemCount() = cities.size

    fun select(city: EventCity) {
        if (selectedCity == city) return

        // Only the old and new rows are rebound so the check moves. For example, changing from
        // index 0 to index 3 redraws rows 0 and 3 and leaves the rest alone.
        val oldIndex = cities.indexOf(selectedCity)
        val newIndex = cities.indexOf(city)
        notifyItemChanged(oldIndex)
        notifyItemChanged(newIndex)
        selectedCity = city
    }

    fun setCities(newCities: List<EventCity>, newSelectedCity: EventCity) {
        cities = newCities
        selectedCity = newSelectedCity
        // The list and the selection are replaced together, so every row is rebound rather than
        // diffed.
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }
}
