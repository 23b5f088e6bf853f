/*
 * Groupie row that shows one autocomplete category's name. getId returns the category id, so
 * Groupie can match the same category across list updates.
 */
package com.alrotec.presenter.event.autocomplete

import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class CategoryItem(
    val category: SimpleAutocompleteModel
) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = with(viewHolder) {
        itemView.findViewById<TextView>(R.id.categories_name).text = category.name
    }

    override fun getLayout() = R.layout.item_autocomplete_category
    override fun getId() = category.id
}
