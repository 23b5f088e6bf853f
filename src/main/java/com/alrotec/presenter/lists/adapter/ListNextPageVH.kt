/*
 * Shows the footer row under the loaded pages and reflects the next-page loading state. The retry
 * button is visible only for Error, and the shimmer runs only for Loading. Any other state,
 * including null, hides the button and stops the shimmer.
 */
package com.alrotec.presenter.lists.adapter

import timber.log.Timber
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.alrotec.R
import com.alrotec.domain.general.model.ResourceState

class ListNextPageVH(view: View) : RecyclerView.ViewHolder(view) {
  private val retryBtn = itemView.findViewById<View>(R.id.retry_btn)
  private val shimmerContainer = itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_container)

  fun bindTo(state: ResourceState?, retryCallback: () -> Unit) {
    Timber.d("state =$state")
    retryBtn.isVisible = state is ResourceState.Error
    if (state is ResourceState.Loading) {
      shimmerContainer.startShimmer()
    } else {
      shimmerContainer.stopShimmer()
    }
    // The click listener is replaced on every bind, so a tap always calls the callback from the
    // latest bind.
    retryBtn.setOnClickListener { onRetryClicked(retryCallback, it) }
  }

  companion object {
    private fun onRetryClicked(retryCallback: () -> Unit, view: View) {
      retryCallback.invoke()
    }

    /**
     * Inflates the footer layout without attaching it, as RecyclerView requires for view holders.
     */
    fun create(parent: ViewGroup): ListNextPageVH {
      val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_event_big_next_page, parent, false)
      return ListNextPageVH(view)
    }
  }
}
