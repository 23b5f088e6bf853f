/*
 * Feeds personal lists into a RecyclerView through ListAdapter, which diffs each submitted list
 * with DiffCallback. Every row holder is built with the same target item id, target type and check
 * callback.
 */
package com.alrotec.presenter.personallist.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.alrotec.R
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.extension.inflate
import com.alrotec.presenter.personallist.viewholder.ItemPersonalListViewHolder

class PersonalListRecyclerAdapter(
    private val onCheckChanged: (PersonalList, Boolean) -> Unit,
    private val itemIdToAdd: Long,
    private val itemTypeToAdd: PersonalListType
) : ListAdapter<PersonalList, ItemPersonalListViewHolder>(DiffCallback) {

    override fun onBindViewHolder(holder: ItemPersonalListViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPersonalListViewHolder {
        // Every holder gets the same item id, type and callback, so bind only has to supply the
        // row's own list.
        return ItemPersonalListViewHolder(
            parent.inflate(R.layout.item_personal_list),
            itemIdToAdd,
            itemTypeToAdd,
            onCheckChanged
        )
    }

    object DiffCallback : DiffUtil.ItemCallback<PersonalList>() {
        override fun areContentsTheSame(oldItem: PersonalList, newItem: PersonalList): Boolean {
            return oldItem == newItem
        }

        /**
         * Matching by id alone means a list that keeps its id but changes its title counts as the
         * same row. areContentsTheSame then sees the change through equals, and the row is rebound
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: PersonalList, newItem: PersonalList): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
