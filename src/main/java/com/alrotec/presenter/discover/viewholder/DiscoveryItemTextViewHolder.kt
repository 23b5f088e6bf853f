/*
 * Shows one Discovery card. bind stores the item, fills the accelerator view, title and icon, and
 * loads a resized background image through Glide with a cross-fade. The click listener is set once
 * when the holder is created and reads whichever item was bound last.
 */
package com.alrotec.presenter.discover.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.databinding.ItemDiscoveryArticleBinding
import com.alrotec.domain.discovery.model.Discovery
import com.alrotec.domain.discovery.model.icon
import com.alrotec.domain.discovery.model.mainName
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.bumptech.glide.request.target.DrawableImageViewTarget

class DiscoveryItemTextViewHolder(
    view: View,
    private val glide: RequestManager,
    private val resizer: ImageResizer,
    private val onDiscoverySelected: (Discovery) -> Unit
) : RecyclerView.ViewHolder(view) {

    private val binding = ItemDiscoveryArticleBinding.bind(view)
    /**
     * Reading this before the first bind throws, because it is lateinit. Each bind replaces it, so
     * a click on a recycled holder reports its current item.
     */
    private lateinit var item: Discovery

    init {
        binding.root.setSafeOnClickListener { onDiscoverySelected(item) }
    }

    fun bind(item: Discovery) = with(binding) {
        this@DiscoveryItemTextViewHolder.item = item
        val image = resizer.getUrlForAllScreenView(item.image)
        acceleratorView.setupAccelerator(item.accelerator)
        glide.load(image).transition(DrawableTransitionOptions.withCrossFade())
            .into(DrawableImageViewTarget(ivDiscoveryBackground))
        tvDiscoveryItemTitle.text = item.mainName()
        ivDiscoveryIcon.setImageResource(item.icon())
    }
}
