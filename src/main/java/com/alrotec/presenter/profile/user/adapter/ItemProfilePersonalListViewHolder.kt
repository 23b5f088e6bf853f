/*
 * Shows one personal list as a row with its title, description and item count, and forwards row
 * taps and popup menu choices to the callbacks with the bound list. Listeners are set once in init
 * and read the personalList field that bind replaces. A recycled holder therefore acts on
 * whichever list it shows now.
 */
package com.alrotec.presenter.profile.user.adapter

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemProfilePersonalListBinding
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.listener.setSafeOnClickListener

class ItemProfilePersonalListViewHolder(
    private val view: View,
    private val onEditListAction: (PersonalList) -> Unit,
    private val onShareListAction: (PersonalList) -> Unit,
    private val onRemoveListAction: (PersonalList) -> Unit,
    private val onListSelectedAction: (PersonalList) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemProfilePersonalListBinding.bind(view)
    /**
     * Must be set by bind before the row or its menu icon is tapped.
     */
    private lateinit var personalList: PersonalList

    init {
        binding.root.setSafeOnClickListener {
            onListSelectedAction(personalList)
        }
        binding.ivProfileListItemMenu.setSafeOnClickListener {
            showMenu()
        }
    }

    /**
     * Builds a new popup anchored on the menu icon on each tap. The chosen item's id decides which
     * callback gets the list.
     */
    private fun showMenu() {
        PopupMenu(view.context, binding.ivProfileListItemMenu).apply {
            inflate(R.menu.personal_list_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_list_edit -> onEditListAction(personalList)
                    R.id.menu_list_share -> onShareListAction(personalList)
                    R.id.menu_list_remove -> onRemoveListAction(personalList)
                }
                // Returning true marks the click as handled, even for ids that match none of the
                // three branches.
                true
            }
        }.show()
    }

    fun bind(personalList: PersonalList) {
        this.personalList = personalList
        binding.tvItemPersonalListTitle.text = personalList.title
        binding.tvItemPersonalListDescription.text = personalList.description
        // The count is the size of items, so a list with no items shows 0.
        val itemsCount = personalList.items.size
        binding.tvUserProfileListCount.text = itemsCount.toString()
    }
}
