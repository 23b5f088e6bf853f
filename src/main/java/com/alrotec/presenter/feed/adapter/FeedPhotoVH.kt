/*
 * Shows a photo feed item. On top of the shared row binding, it sizes the photo view to the screen
 * width while keeping the image's aspect ratio. It then loads the full-screen-size image with a
 * cross-fade and sends taps on the content view to the photo listener.
 */
package com.alrotec.presenter.feed.adapter

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemFeedPhotoBinding
import com.alrotec.domain.feed.model.FeedItem
import com.alrotec.domain.feed.model.PhotoFeedItem
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class FeedPhotoVH(
    private val vb: ItemFeedPhotoBinding,
    glide: RequestManager,
    dateTimeFormatter: DateTimeFormatter,
    nameFormatter: NameFormatter,
    resizer: ImageResizer,
    listenersHolder: FeedAdapterListenersHolder
) : FeedItemVH(vb, glide, dateTimeFormatter, nameFormatter, resizer, listenersHolder) {

    // Scales the image height so the photo keeps its aspect ratio at full screen width.
    private fun setImageHeight(photoFeedItem: PhotoFeedItem) {
        val currentScreenWidth = resizer.screenWidth
        val originalImageWidth = photoFeedItem.imageWidth
        val originalImageHeight = photoFeedItem.imageHeight
        // This is computed in float before truncating. A 1080 px screen and a 4000×3000 image give
        // 1080 / 4000 × 3000 = 810 px.
        val targetImageHeight = currentScreenWidth.toFloat() / originalImageWidth * originalImageHeight
        // The height is set before Glide loads the image, so the row already has its final size
        // while the photo is still loading.
        vb.feedItemPhotoIv.layoutParams.height = targetImageHeight.toInt()
        vb.root.requestLayout()
    }

    override fun bindTo(feedItem: FeedItem) {
        super.bindTo(feedItem)
        // The adapter must only bind PhotoFeedItem instances here, or the cast throws
        // ClassCastException.
        val photoFeedItem = feedItem as PhotoFeedItem
        setImageHeight(photoFeedItem)
        glide.load(resizer.getUrlForAllScreenView(photoFeedItem.image))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(vb.feedItemPhotoIv)
        vb.feedItemContentView.tag = photoFeedItem
        vb.feedItemContentView.setOnClickListener(listenersHolder.onPhotoViewClickListener)
    }

    override fun getActionStringRes(feedItem: FeedItem): Int = R.string.feed_item_photo_person_action

    override fun enableOverflowMenu(): Boolean = true
}
