package com.alrotec.presenter.places.autocomplete

import com.alrotec.R
import r9.a_2
import r9.b_2

class CurrentLocationItem : a_2() {
    override fun getLayout(): Int = R.layout.item_autocomplete_current_location

    /**
     * Nothing is bound because this item carries no data.
     */
    override fun bind(viewHolder: b_2, position: Int) = Unit
}
