/*
 * Groupie row that shows one tag's name in the autocomplete list, identified by the tag's id.
 */
package com.alrotec.presenter.event.autocomplete

import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

data class TagItem(val tag: SimpleAutocompleteModel) : Item() {

    override fun getLayout(): Int = R.layout.item_autocomplete_tag

    override fun getId(): Long = tag.id

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.run {
            itemView.apply {
                // Android views have their own tag property, so the this@TagItem label is needed
                // inside apply; plain tag would read the view's tag.
                findViewById<TextView>(R.id.tag_name).text = this@TagItem.tag.name
            }
        }
    }
}
