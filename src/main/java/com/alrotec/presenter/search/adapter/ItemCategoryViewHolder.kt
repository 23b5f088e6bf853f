/*
 * Binds a Category's name to a row and passes the bound Category to onCategorySelected on click.
 */
package com.alrotec.presenter.search.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alrotec.databinding.ItemAutocompleteCategoryBinding
import com.alrotec.domain.event.model.suggestion.Category
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class ItemCategoryViewHolder(
    view: View,
    private val onCategorySelected: (Category) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private lateinit var category: Category

    private val binding: ItemAutocompleteCategoryBinding = ItemAutocompleteCategoryBinding.bind(view)

    /**
     * Registered once per holder; it reads the category field at click time, so bind must precede
     * any click and recycling needs no new listener.
     */
    init {
        binding.root.setSafeOnClickListener {
            onCategorySelected(category)
        }
    }

    fun bind(item: Category) {
        this.category = item

        binding.categoriesName.text = item.name
    }
}
