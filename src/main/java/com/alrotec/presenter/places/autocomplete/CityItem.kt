/*
 * Groupie row for one Google city prediction, showing its full text.
 */
package com.alrotec.presenter.places.autocomplete

import android.widget.TextView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alrotec.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class CityItem(val prediction: AutocompletePrediction) : Item() {

    override fun getLayout(): Int = R.layout.item_autocomplete_city

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Passing null requests the text without any styling spans for matched characters.
        viewHolder.itemView.findViewById<TextView>(R.id.city_name).text = prediction.getFullText(null)
    }
}
