package com.alrotec.presenter.places.autocomplete

import android.widget.TextView
import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import r9.a_2
import r9.b_2

data class TagItem(val tag: SimpleAutocompleteModel) : a_2() {
    /**
     * The item's id is the tag id. Data-class equality compares the whole tag.
     */
    override fun getId(): Long = tag.id
    override fun getLayout(): Int = R.layout.item_autocomplete_tag
    override fun bind(viewHolder: b_2, position: Int) = viewHolder.itemView.run {
        findViewById<TextView>(R.id.tag_name).text = tag.name
    }
}
