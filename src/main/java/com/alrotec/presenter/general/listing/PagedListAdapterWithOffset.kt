/*
 * Lets a RecyclerView adapter show a fixed number of leading rows before the items of a paged
 * list, with an AsyncPagedListDiffer holding the list. Positions are shifted by the offset in both
 * directions: getItemCount adds it and getItem subtracts it. Differ updates are reported through
 * AdapterListUpdateCallbackWithOffset, which is given this adapter and the same offset.
 */
package com.alrotec.presenter.general.listing

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * allows to add a fixed number of items before those from the list itself.
 */
abstract class PagedListAdapterWithOffset<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val offset: Int
) : RecyclerView.Adapter<VH>() {
    private val differ: AsyncPagedListDiffer<T> = AsyncPagedListDiffer<T>(
        AdapterListUpdateCallbackWithOffset(this, offset),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    val currentList get() = differ.currentList

    init {
        // Registers the open hook so subclasses hear about every list swap the differ performs.
        differ.addPagedListListener(::onCurrentListChanged)
    }

    open fun onCurrentListChanged(previousList: PagedList<T>?, currentList: PagedList<T>?) {}

    fun submitList(pagedList: PagedList<T>?) {
        differ.submitList(pagedList, null)
    }

    fun submitList(pagedList: PagedList<T>?, callback: (() -> Unit)?) {
        if (callback != null) {
            // The differ takes a Runnable, so the Kotlin lambda is wrapped rather than passed
            // directly.
            differ.submitList(pagedList, Runnable(callback::invoke))
        } else {
            differ.submitList(pagedList, null)
        }
    }

    override fun getItemCount(): Int {
        return differ.itemCount + offset
    }

    fun getItem(position: Int): T? {
        return if (differ.itemCount == 0) {
            null
        } else {
            differ.getItem(
                if (position - offset >= differ.itemCount && differ.itemCount != 0) {
                    differ.itemCount - 1
                } else {
                    position - offset
                }
            )
        }
    }
}
