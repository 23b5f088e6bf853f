/*
 * Shows the footer of a paged photo pager: create inflates it with a retry callback, and bindTo
 * maps the current ResourceState onto the progress bar, error text and retry button.
 */
package com.alrotec.presenter.photo.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemNextPageLoadingForPhotoPagerBinding
import com.alrotec.domain.general.model.ResourceState

class PagerNextPageStateVH(
    private val binding: ItemNextPageLoadingForPhotoPagerBinding,
    private val retryCallback: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is set once per holder, so rebinding never stacks click listeners.
        binding.retryBtn.setOnClickListener { retryCallback.invoke() }
    }

    fun bindTo(state: ResourceState?) {
        binding.progressBar.isVisible = state == ResourceState.Loading
        // INVISIBLE rather than GONE keeps the message and button space reserved; a null or
        // Loading state hides both.
        binding.errorMsg.isInvisible = state !is ResourceState.Error
        binding.retryBtn.isInvisible = state !is ResourceState.Error
        // Connection errors get the network message and every other state the generic one; the
        // text is set even while hidden.
        binding.errorMsg.text = itemView.context.getString(
            (state as? ResourceState.Error.Connection)?.let { R.string.pagination_network_error_msg }
                ?: R.string.pagination_unknown_error_msg
        )
    }

    companion object {
        fun create(parent: ViewGroup, retryCallback: () -> Unit): PagerNextPageStateVH {
            val binding = ItemNextPageLoadingForPhotoPagerBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return PagerNextPageStateVH(binding, retryCallback)
        }
    }
}
