/*
 * Renders one SimpleAutocompleteModel tag as a Groupie list row. The row's identity is the tag id,
 * and its only bound content is the tag name.
 */
package com.alrotec.presenter.places.autocomplete

import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class TagItem(val tag: SimpleAutocompleteModel) : Item() {
    override fun getId(): Long = tag.id
    override fun getLayout(): Int = R.layout.item_autocomplete_tag
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = viewHolder.itemView.run {
        findViewById<TextView>(R.id.tag_name).text = this@TagItem.tag.name
    }
}
