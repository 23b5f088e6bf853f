/*
 * Shows a paged list of check-ins with one CheckInVH per item. It passes retryCallback and
 * CheckInDiffCallback up to PagingAdapter.
 */
package com.alrotec.presenter.profile.checkins.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.presenter.general.listener.SafeClickListener
import com.alrotec.presenter.general.listing.PagingAdapter
import com.alrotec.presenter.general.photo.ImageResizer

class CheckInsAdapter(private val glide: RequestManager,
                      private val resizer: ImageResizer,
                      private val onItemClickListener: (CheckIn) -> Unit,
                      retryCallback: () -> Unit) :
        PagingAdapter<CheckIn>(retryCallback, CheckInDiffCallback) {
    /**
     * One listener is shared by all rows. It takes the CheckIn from the clicked view's tag, which
     * CheckInVH.bindTo sets, so it relies on bindTo having run for that row.
     */
    private val onClickListener = SafeClickListener { v: View -> onItemClickListener(v.tag as CheckIn) }

    fun getItemByPos(position: Int) = getItemSafe(position)

    override fun getPageItemViewType(position: Int): Int {
        // Every page item uses the same view type, so onCreatePageItemViewHolder ignores its
        // position argument and always builds a CheckInVH.
        return R.id.item_type_check_in
    }

    override fun onBindPageItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CheckInVH).bindTo(getItemSafe(position))
    }

    override fun onCreatePageItemViewHolder(parent: ViewGroup, position: Int): CheckInVH {
        return CheckInVH.create(parent, glide, resizer, onClickListener)
    }
}
