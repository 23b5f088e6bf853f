/*
 * Fixed Groupie row that offers the current location. Its layout holds all of its content, so
 * binding sets nothing.
 */
package com.alrotec.presenter.places.autocomplete

import com.alrotec.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class CurrentLocationItem : Item() {
    override fun getLayout(): Int = R.layout.item_autocomplete_current_location

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
