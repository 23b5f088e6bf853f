/*
 * Groups the click listeners that each feed item holder attaches to its views, so the adapter can
 * pass them as one object.
 */
package com.alrotec.presenter.feed.adapter

import android.view.View

class FeedAdapterListenersHolder(
    val onMenuClickListener: View.OnClickListener,
    val onPersonClickListener: View.OnClickListener,
    val onUpVoteClickListener: View.OnClickListener,
    val onPlaceViewClickListener: View.OnClickListener,
    val onEventViewClickListener: View.OnClickListener,
    val onPhotoViewClickListener: View.OnClickListener,
    val onPeopleLikesClickListener: View.OnClickListener
)
