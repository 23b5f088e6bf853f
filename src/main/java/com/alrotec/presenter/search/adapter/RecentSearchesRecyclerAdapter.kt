/*
 * Shows recent search terms as plain text rows and passes a tapped term back through the callback
 * given by the owner; ListAdapter diffs each submitted list against the last one using
 * DiffCallback.
 */
package com.alrotec.presenter.search.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.alrotec.R
import com.alrotec.presenter.general.extension.inflate

class RecentSearchesRecyclerAdapter(
    private val onSearchSelected: (String) -> Unit
) : ListAdapter<String, ItemRecentSearchesViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ItemRecentSearchesViewHolder, position: Int) {
        val searchTerm = currentList[position]
        holder.bind(searchTerm)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemRecentSearchesViewHolder {
        // The row layout is cast to TextView, so that layout's root must be a TextView or the cast
        // throws.
        val tv = parent.inflate(R.layout.item_recent_searches) as TextView
        return ItemRecentSearchesViewHolder(
            tv,
            onSearchSelected
        )
    }

    object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
