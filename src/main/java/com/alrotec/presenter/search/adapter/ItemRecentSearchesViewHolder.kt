/*
 * Shows one recent search string and reports a string when the row is tapped.
 */
package com.alrotec.presenter.search.adapter

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alrotec.databinding.ItemRecentSearchesBinding
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class ItemRecentSearchesViewHolder(
    view: TextView,
    private val onSearchSelected: (String) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding: ItemRecentSearchesBinding = ItemRecentSearchesBinding.bind(view)

    init {
        binding.root.setSafeOnClickListener {
            // The string is read from the constructor's TextView at click time; no bound item is
            // stored.
            onSearchSelected(view.text.toString())
        }
    }

    fun bind(item: String) {
        binding.tvRecentSearchesItem.text = item
    }
}
