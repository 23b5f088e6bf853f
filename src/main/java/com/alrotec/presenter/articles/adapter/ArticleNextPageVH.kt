/*
 * Shows the footer row of a paged article list: a shimmer placeholder while the next page loads,
 * and a retry button when loading fails. The companion create inflates the row, and bindTo must be
 * called again on each state change to switch between the two.
 */
package com.alrotec.presenter.articles.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.alrotec.R
import com.alrotec.domain.general.model.ResourceState
import timber.log.Timber

class ArticleNextPageVH(view: View) : RecyclerView.ViewHolder(view) {

    private val shimmerContainer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer_container)
    private val retryBtn: View = itemView.findViewById(R.id.retry_btn)

    fun bindTo(state: ResourceState?, retryCallback: () -> Unit) {
        Timber.d("state =$state")
        // Only an Error state shows the button; null, Loading and every other state hide it.
        retryBtn.isVisible = state is ResourceState.Error
        when (state) {
            is ResourceState.Loading -> shimmerContainer.startShimmer()
            else -> shimmerContainer.stopShimmer()
        }
        retryBtn.setOnClickListener { retryCallback.invoke() }
    }

    companion object {
        fun create(parent: ViewGroup): ArticleNextPageVH = ArticleNextPageVH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_event_big_next_page,
                parent,
                false,
            ),
        )
    }
}
