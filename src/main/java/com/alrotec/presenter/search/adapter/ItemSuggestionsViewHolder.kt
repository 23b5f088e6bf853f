/*
 * Renders one Suggestion as an icon and three text lines, using display helpers from the
 * suggestion model, and hands the bound Suggestion to onSuggestionSelected on click.
 */
package com.alrotec.presenter.search.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alrotec.databinding.ItemSuggestionBinding
import com.alrotec.domain.event.model.suggestion.Suggestion
import com.alrotec.domain.event.model.suggestion.displayName
import com.alrotec.domain.event.model.suggestion.displayPlace
import com.alrotec.domain.event.model.suggestion.displaySecondaryName
import com.alrotec.domain.event.model.suggestion.iconResId
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class ItemSuggestionsViewHolder(
    view: View,
    private val onSuggestionSelected: (Suggestion) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private lateinit var suggestion: Suggestion

    private val binding: ItemSuggestionBinding = ItemSuggestionBinding.bind(view)

    /**
     * The listener reads the suggestion field when tapped, so bind must run first; each rebind
     * switches what a click reports.
     */
    init {
        binding.root.setSafeOnClickListener {
            onSuggestionSelected(suggestion)
        }
    }

    fun bind(item: Suggestion) {
        this.suggestion = item

        // item and suggestion are the same object here, since the field was assigned just above.
        binding.ivItemSuggestion.setImageResource(item.iconResId)
        binding.tvItemSuggestionMainTitle.text = suggestion.displayName()
        binding.tvItemSuggestionSecondaryTitle.text = suggestion.displaySecondaryName()
        binding.tvItemSuggestionPlace.text = suggestion.displayPlace()
    }
}
