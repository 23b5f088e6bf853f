/*
 * Passes list update events on to a RecyclerView adapter after adding a fixed offset to every
 * position. List positions then map onto adapter positions that start offset rows later. Counts
 * and payloads are passed through unchanged.
 */
package com.alrotec.presenter.general.listing

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class AdapterListUpdateCallbackWithOffset(
        private val adapter: RecyclerView.Adapter<*>,
        private val offset: Int
) : ListUpdateCallback {
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(offsetPosition(position), count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(offsetPosition(position), count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends of a move are shifted, so the relative distance of the move is kept.
        adapter.notifyItemMoved(offsetPosition(fromPosition), offsetPosition(toPosition))
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(offsetPosition(position), count)
    }

    /**
     * Example: with offset 2, an insert of 3 items at list position 0 is reported as 3 items
     * inserted at adapter position 2.
     */
    private fun offsetPosition(position: Int): Int {
        return position + offset
    }
}
