/*
 * Binds the footer row that follows the paged items. It shows a shimmer while the next page loads
 * and a retry button when loading fails.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.alrotec.R
import com.alrotec.domain.general.model.ResourceState
import timber.log.Timber

class EventNextPageVH(view: View) : RecyclerView.ViewHolder(view) {

    private val retryBtn: View = itemView.findViewById(R.id.retry_btn)
    private val shimmerContainer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_container)

    fun bindTo(state: ResourceState?, retryCallback: () -> Unit) {
        Timber.d("state =$state")

        // The retry button shows only on Error, so a null state or any other state hides it.
        retryBtn.isVisible = state is ResourceState.Error
        when (state) {
            is ResourceState.Loading -> shimmerContainer.startShimmer()
            else -> shimmerContainer.stopShimmer()
        }
        // The listener is replaced on every bind, so a recycled row never calls an older callback.
        retryBtn.setOnClickListener {
            retryCallback()
        }
    }

    companion object {
        fun create(parent: ViewGroup): EventNextPageVH {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_event_big_next_page, parent, false)
            return EventNextPageVH(view)
        }
    }
}
