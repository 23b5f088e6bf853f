/*
 * Shows Discovery items in a staggered grid whose cell shapes repeat every six positions.
 * getPageItemViewType picks a size type from the position. onCreatePageItemViewHolder inflates one
 * shared layout and, just before its first draw, rewrites the view's layout params for that type.
 * onBindPageItemViewHolder then hands the item to the holder. DiffCallback matches items across
 * updates by discoveryId and rebinds them only when they differ by equality.
 */
package com.alrotec.presenter.discover.adapter

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.presenter.discover.viewholder.DiscoveryItemTextViewHolder
import com.alrotec.presenter.general.extension.inflate
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer
import androidx.core.view.MarginLayoutParamsCompat

class DiscoveryAdapter(
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onDiscoveryItemSelected: (Discovery) -> Unit,
    retryCallback: () -> Unit
) : PagingAdapter<Discovery>(retryCallback, DiffCallback) {

    /**
     * View type codes. All three use the same layout and differ only in the sizes set at pre-draw.
     */
    companion object {
        private const val TYPE_HALF = 0
        private const val TYPE_QUARTER = 1
        private const val TYPE_FULL = 2
    }

    /**
     * The pattern repeats every six positions. Remainders 0, 1, 4 and 5 give TYPE_QUARTER, 3 gives
     * TYPE_HALF, and 2 falls through to TYPE_FULL. For example, position 8 has remainder 2 and
     * spans the full width, and position 9 has remainder 3 and becomes a half cell.
     */
    override fun getPageItemViewType(position: Int): Int {
        fun itemNeedsReset(position: Int) = position % 6 == 0 || position % 6 == 1

        val viewType = if (itemNeedsReset(position)) {
            TYPE_QUARTER
        } else {
            when (position % 6) {
                3 -> TYPE_HALF
                4, 5 -> TYPE_QUARTER
                else -> TYPE_FULL
            }
        }
        return viewType
    }

    /**
     * The listener captures viewType, so the sizes applied later match the type this holder was
     * created for. RecyclerView only reuses a holder for positions of that same type.
     */
    override fun onCreatePageItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = parent.inflate(R.layout.item_discovery_article)
        // Once measured, size the item for its span type and make the grid reassign spans.
        v.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val layoutParams = v.layoutParams
                if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    when (viewType) {
                        TYPE_HALF -> {
                            layoutParams.isFullSpan = false
                            // Width adds the start margin on both sides. A half cell takes
                            // twice the measured height.
                            layoutParams.width = v.width + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) * 2
                            // Example: a 300 by 200 view with a start margin of 8 becomes 316 wide
                            // and 400 high.
                            layoutParams.height = v.height * 2
                        }
                        TYPE_QUARTER -> {
                            layoutParams.isFullSpan = false
                            layoutParams.width = v.width + ((v.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) * 2
                            // A quarter cell keeps its measured height and only has its width
                            // widened by the same margin rule.
                            layoutParams.height = v.height
                        }
                        TYPE_FULL -> {
                            // A full-span cell only changes the flag and keeps its measured size.
                            layoutParams.isFullSpan = true
                        }
                    }
                    // Assigning the params back makes the view request a new layout with the
                    // changed size.
                    v.layoutParams = layoutParams
                    // This requires the parent to be a RecyclerView driven by a
                    // StaggeredGridLayoutManager; any other parent or manager makes the cast
                    // throw.
                    val manager = (parent as RecyclerView).layoutManager as StaggeredGridLayoutManager
                    manager.invalidateSpanAssignments()
                }
                // Runs once per view, because a second pass would double a half cell's height
                // again.
                // Removed from the window's observer, which keeps it when the view is detached
                // before its pre-draw (a detached view answers a new, empty observer).
                parent.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning true lets the current draw go ahead instead of cancelling it.
                return true
            }
        })
        return DiscoveryItemTextViewHolder(v, glide, resizer, onDiscoveryItemSelected)
    }

    /**
     * The cast matches the only holder type this adapter creates for page items.
     */
    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as DiscoveryItemTextViewHolder).bind(getItemSafe(position))

    /**
     * areItemsTheSame keys on discoveryId, while areContentsTheSame uses the model's equality. An
     * item with the same id but changed fields is therefore rebound in place rather than replaced.
     */
    object DiffCallback : DiffUtil.ItemCallback<Discovery>() {
        override fun areItemsTheSame(oldItem: Discovery, newItem: Discovery) = oldItem.discoveryId == newItem.discoveryId
        override fun areContentsTheSame(oldItem: Discovery, newItem: Discovery) = oldItem == newItem
    }
}
