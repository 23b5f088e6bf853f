/*
 * Binds a nullable ResourceState to the progress bar, the error text and the retry button of one
 * row. A click on retry calls the callback given to create.
 */
package com.alrotec.presenter.general.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemNextPageLoadingBinding
import com.alrotec.domain.general.model.ResourceState

/**
 * The row under a paged list that shows the next page's loading progress, or its error with a
 * retry button.
 */
class NextPageStateItemViewHolder(
    private val binding: ItemNextPageLoadingBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.retryBtn.setOnClickListener { retryCallback.invoke() }
    }

    fun bindTo(state: ResourceState?) {
        // Error views use isInvisible, so they keep their space; the progress bar is removed from
        // layout when it is hidden.
        binding.progressBar.isVisible = state == ResourceState.Loading
        binding.errorMsg.isInvisible = state !is ResourceState.Error
        binding.retryBtn.isInvisible = state !is ResourceState.Error
        // A connection error gets the network message. Every other state, null included, gets the
        // unknown-error message.
        binding.errorMsg.text = itemView.context.getString(
            (state as? ResourceState.Error.Connection)?.let { R.string.pagination_network_error_msg }
                ?: R.string.pagination_unknown_error_msg
        )
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): NextPageStateItemViewHolder {
            val binding = ItemNextPageLoadingBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return NextPageStateItemViewHolder(binding, retryCallback)
        }
    }
}
