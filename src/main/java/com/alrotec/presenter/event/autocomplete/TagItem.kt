package com.alrotec.presenter.event.autocomplete

import com.alrotec.R
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import kotlinx.android.synthetic.main.item_autocomplete_tag.view.*
import r9.a_2
import r9.b_2

data class TagItem(val tag: SimpleAutocompleteModel) : a_2() {

    override fun getLayout(): Int = R.layout.item_autocomplete_tag

    override fun getId(): Long = tag.id

    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.run {
            itemView.apply {
                // this@TagItem is required: inside itemView.apply a bare tag resolves to the
                // View's own tag property.
                tag_name.text = this@TagItem.tag.name
            }
        }
    }
}
