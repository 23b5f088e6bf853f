/*
 * Binds one personal list to a row holding a checkbox, a title and an item-count text, and reports
 * checkbox toggles made by the user through onCheckChanged. The checkbox is ticked when the list's
 * items contain an AddedItem built from this holder's fixed item id and type. bind must run before
 * any toggle, because the listener reads the list that bind stores.
 */
package com.alrotec.presenter.personallist.viewholder

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemPersonalListBinding
import com.alrotec.domain.personalist.model.AddedItem
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.personallist.adapter.PersonalListType

class ItemPersonalListViewHolder(
    private val view: View,
    private val itemIdToAdd: Long,
    private val itemTypeToAdd: PersonalListType,
    private val onCheckChanged: (personalList: PersonalList, shouldAdd: Boolean) -> Unit,
) : RecyclerView.ViewHolder(view) {
    /**
     * Replaced on every bind and read by the checkbox listener, so a tap before the first bind
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var personalList: PersonalList
    private val binding = ItemPersonalListBinding.bind(view)

    init {
        // Registered once per holder rather than per bind, so a recycled row keeps a single
        // listener that always reports the most recently bound list.
        binding.cbItemPersonalList.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            handleCheckChanged(buttonView, isChecked)
        }
    }

    private fun handleCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only react to changes made by the user
        if (buttonView.isPressed) {
            // bind sets isChecked in code, which also fires this listener, and the isPressed check
            // keeps those calls from being reported as user choices.
            onCheckChanged(personalList, isChecked)
        }
    }

    /**
     * contains compares with equals, so a match depends on AddedItem's equality covering the item
     * id, list id and type value.
     */
    private fun isItemAddedToList(personalList: PersonalList) =
        personalList.items.contains(AddedItem(itemIdToAdd, personalList.id, itemTypeToAdd.value))

    fun bind(personalList: PersonalList) {
        with(personalList) {
            this@ItemPersonalListViewHolder.personalList = this
            binding.cbItemPersonalList.isChecked = isItemAddedToList(this)
            binding.tvItemPersonalListTitle.text = title
            // The first items.size selects the plural form and the second fills the format
            // argument, so an empty list still gets a valid string.
            binding.tvItemPersonalListCount.text = view.context.resources.getQuantityString(
                R.plurals.curated_list_items_count,
                items.size,
                items.size
            )
        }
    }
}
