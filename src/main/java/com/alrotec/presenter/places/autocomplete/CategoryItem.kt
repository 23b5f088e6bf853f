package com.alrotec.presenter.places.autocomplete

import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import r9.a_2
import r9.b_2

data class CategoryItem(val category: SimpleAutocompleteModel) : a_2() {
    /**
     * The item id is taken from the category, not generated. As a data class, items with equal
     * categories are equal.
     */
    override fun getId(): Long = category.id

    override fun getLayout(): Int = R.layout.item_autocomplete_category

    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.categories_name).text = category.name
    }
}
