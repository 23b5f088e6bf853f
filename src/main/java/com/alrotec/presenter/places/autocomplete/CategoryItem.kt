/*
 * Groupie row that shows the name of one autocomplete category.
 */
package com.alrotec.presenter.places.autocomplete

import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class CategoryItem(val category: SimpleAutocompleteModel) : Item() {
    /**
     * The category id doubles as the row id, so the same category can be matched across list
     * updates.
     */
    override fun getId(): Long = category.id

    override fun getLayout(): Int = R.layout.item_autocomplete_category

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.categories_name).text = category.name
    }
}
