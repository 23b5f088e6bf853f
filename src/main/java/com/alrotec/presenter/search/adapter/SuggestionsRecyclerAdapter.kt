/*
 * Shows three kinds of search items in one list: suggestions, tags and categories, each with its
 * own row layout and its own tap callback. getItemViewType maps each item's runtime type to a view
 * type. onCreateViewHolder builds the matching holder for that view type, and onBindViewHolder
 * then casts the item back to the type that holder expects.
 */
package com.alrotec.presenter.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.domain.event.model.suggestion.BaseSuggestion
import com.alrotec.domain.event.model.suggestion.Category
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.event.model.suggestion.Tag
import com.alrotec.presenter.general.extension.inflate

class SuggestionsRecyclerAdapter(
    private val onSuggestionSelected: (Suggestion) -> Unit,
    private val onTagSelected: (Tag) -> Unit,
    private val onCategorySelected: (Category) -> Unit
) : ListAdapter<BaseSuggestion, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * Any BaseSuggestion that is none of the three handled kinds throws here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is Suggestion -> SUGGESTION_VIEW_TYPE
        is Tag -> TAG_VIEW_TYPE
        is Category -> CATEGORY_VIEW_TYPE
        else -> throw IllegalArgumentException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder was built from the view type of an item of the same
        // kind; a holder of any other class is left unbound.
        if (holder is ItemSuggestionsViewHolder) {
            holder.bind(getItem(position) as Suggestion)
        } else if (holder is ItemTagViewHolder) {
            holder.bind(getItem(position) as Tag)
        } else if (holder is ItemCategoryViewHolder) {
            holder.bind(getItem(position) as Category)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SUGGESTION_VIEW_TYPE -> ItemSuggestionsViewHolder(
                parent.inflate(R.layout.item_suggestion),
                onSuggestionSelected
            )

            TAG_VIEW_TYPE -> ItemTagViewHolder(
                parent.inflate(R.layout.item_autocomplete_tag),
                onTagSelected
            )

            CATEGORY_VIEW_TYPE -> ItemCategoryViewHolder(
                parent.inflate(R.layout.item_autocomplete_category),
                onCategorySelected
            )
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Rows are matched across lists by hash code, and content counts as unchanged when the ids are
     * equal, so no rebind happens in that case.
     */
    object DiffCallback : DiffUtil.ItemCallback<BaseSuggestion>() {
        override fun areItemsTheSame(oldItem: BaseSuggestion, newItem: BaseSuggestion) =
            oldItem.hashCode() == newItem.hashCode()

        override fun areContentsTheSame(oldItem: BaseSuggestion, newItem: BaseSuggestion) =
            oldItem.id == newItem.id
    }

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; they only need to differ
     * from one another.
     */
    companion object {
        private const val SUGGESTION_VIEW_TYPE = 0x00
        private const val TAG_VIEW_TYPE = 0x01
        private const val CATEGORY_VIEW_TYPE = 0x02
    }
}
