/*
 * Header row holding a find-friends button; the adapter builds it through create and shows or
 * hides it by changing its height instead of removing it.
 */
package com.alrotec.presenter.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alrotec.R

class FeedFindsFriendsVH
private constructor(view: View, listener: View.OnClickListener) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup, onFindFriendsClickListener: View.OnClickListener): FeedFindsFriendsVH = FeedFindsFriendsVH(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed_find_friends, parent, false),
            onFindFriendsClickListener
        )
    }

    init {
        view.findViewById<View>(R.id.feed_find_friends_btn).setOnClickListener(listener)
    }

    // Sets the height to WRAP_CONTENT when shown and 0 when hidden. Reassigning layoutParams makes
    // the view request a new layout with the changed height.
    fun changeVisibility(shouldShow: Boolean) {
        itemView.layoutParams.apply {
            height = if (shouldShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            itemView.layoutParams = this
        }
    }
}
