package com.alrotec.presenter.tips.list.adapter

import android.view.View

/**
 * Carries the tips adapter's shared click listeners to each holder as one argument.
 */
class ViewListenersHolder(
    val onUpVoteClick: View.OnClickListener,
    val onMenuClickListener: View.OnClickListener,
    val onPersonViewClickListener: View.OnClickListener,
    val onPeopleLikesClickListener: View.OnClickListener
)
