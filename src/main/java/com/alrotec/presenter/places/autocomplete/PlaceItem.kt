/*
 * Renders one autocomplete Place as a Groupie list row. The place id serves as the row's identity,
 * so the adapter can match rows across updates. bind fills the names for the device's default
 * locale, the district and a short rating.
 */
package com.alrotec.presenter.places.autocomplete

import android.view.View
import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.places.mainName
import com.alrotec.presenter.places.secondaryName
import com.alrotec.presenter.places.shortRating
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import java.util.Locale

data class PlaceItem(
    val place: Place,
) : Item() {
    override fun getId(): Long = place.id
    override fun getLayout(): Int = R.layout.item_place_autocomplete
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = viewHolder.itemView.run {
        findViewById<TextView>(R.id.place_name_main).text = place.mainName(Locale.getDefault())
        findViewById<TextView>(R.id.place_name_secondary).text = place.secondaryName(Locale.getDefault())
        // An empty or missing district is hidden with INVISIBLE, which keeps its space in the
        // layout, unlike the rating below.
        findViewById<View>(R.id.place_district).visibility =
            if (place.addressDistrict.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        findViewById<TextView>(R.id.place_district).text = place.addressDistrict
        findViewById<TextView>(R.id.place_rating_short).text = place.shortRating()
        // GONE frees the rating's space, for example when ratingCount is 0.
        findViewById<View>(R.id.place_rating_short).visibility =
            if (place.ratingCount <= 0) View.GONE else View.VISIBLE
    }
}
