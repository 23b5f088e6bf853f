/*
 * Shows personal lists through ListAdapter, which diffs each submitted list with DiffCallback and
 * rebinds only the rows that changed. Every holder receives the same four callbacks, for edit,
 * share, remove and selection.
 */
package com.alrotec.presenter.profile.user.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.alrotec.R
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.extension.inflate

class ProfilePersonalListRecyclerAdapter(
    private val onEditListAction: (PersonalList) -> Unit,
    private val onShareListAction: (PersonalList) -> Unit,
    private val onRemoveListAction: (PersonalList) -> Unit,
    private val onListSelectedAction: (PersonalList) -> Unit
) : ListAdapter<PersonalList, ItemProfilePersonalListViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ItemProfilePersonalListViewHolder, position: Int) {
        // currentList is the list most recently submitted to the adapter.
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemProfilePersonalListViewHolder(
            parent.inflate(R.layout.item_profile_personal_list),
            onEditListAction,
            onShareListAction,
            onRemoveListAction,
            onListSelectedAction
        )

    /**
     * Rows are matched by id, so a list whose id stays the same but whose other fields change is
     * rebound in place. Contents are compared with equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<PersonalList>() {
        override fun areItemsTheSame(oldItem: PersonalList, newItem: PersonalList) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PersonalList, newItem: PersonalList) = oldItem == newItem
    }
}
