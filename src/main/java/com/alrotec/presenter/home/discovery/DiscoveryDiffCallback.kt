package com.alrotec.presenter.home.discovery

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.alrotec.domain.discovery.model.DiscoveryItem

/**
 * Lets a list adapter diff discovery rows. Rows match by discoveryId, and a matched row is redrawn
 * only when DiscoveryItem equality reports changed content.
 */
object DiscoveryDiffCallback : DiffUtil.ItemCallback<DiscoveryItem>() {

    override fun areItemsTheSame(oldItem: DiscoveryItem, newItem: DiscoveryItem): Boolean {
        return oldItem.discoveryId == newItem.discoveryId
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: DiscoveryItem, newItem: DiscoveryItem): Boolean {
        return oldItem == newItem
    }
}
