/*
 * Binds a Tag's name to a row and passes the bound Tag to onTagSelected on click.
 */
package com.alrotec.presenter.search.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alrotec.databinding.ItemAutocompleteTagBinding
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class ItemTagViewHolder(
    view: View,
    private val onTagSelected: (Tag) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private lateinit var tag: Tag

    private val binding: ItemAutocompleteTagBinding = ItemAutocompleteTagBinding.bind(view)

    /**
     * Set up once; the tag field is read when clicked, so bind must come before a click and each
     * rebind changes the reported Tag.
     */
    init {
        binding.root.setSafeOnClickListener {
            onTagSelected(tag)
        }
    }

    fun bind(item: Tag) {
        this.tag = item

        binding.tagName.text = item.name
    }
}
