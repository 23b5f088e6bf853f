package com.alrotec.presenter.places.autocomplete

import android.widget.TextView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.alrotec.R
import r9.a_2
import r9.b_2

data class CityItem(val prediction: AutocompletePrediction) : a_2() {

    override fun getLayout(): Int = R.layout.item_autocomplete_city

    override fun bind(viewHolder: b_2, position: Int) {
        // Shows the full prediction text. Passing null applies no highlight style to matched
        // characters.
        viewHolder.itemView.findViewById<TextView>(R.id.city_name).text = prediction.getFullText(null)
    }
}
