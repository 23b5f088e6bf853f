/*
 * Base holder for event cards. It finds the shared views once, binds an event's image, names,
 * price, bookmark state and rating, and stores the event in view tags so the shared click
 * listeners can read it back. The click listeners come in through Params and are attached once,
 * when the holder is created. setBookmarked is also called on its own for bookmark-only updates.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.displayPrice
import com.alrotec.presenter.event.extension.displayRating
import com.alrotec.presenter.event.extension.displaySecondaryName
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import timber.log.Timber

abstract class EventVH(view: View, val params: Params) : RecyclerView.ViewHolder(view) {

    private val imageIv: ImageView = view.findViewById(R.id.event_image_iv)
    private val bookmarkBtn: View = view.findViewById(R.id.event_bookmark_btn)
    private val ratingTv: TextView = view.findViewById(R.id.event_rating_tv)
    private val priceTv: TextView = view.findViewById(R.id.event_price_tv)
    private val nameMainTv: TextView = view.findViewById(R.id.event_name_main_tv)
    private val nameSecondaryTv: TextView = view.findViewById(R.id.event_name_secondary_tv)

    init {
        view.setOnClickListener(params.onItemClick)
        // When no bookmark handler is given, the listener is cleared and the button is hidden for
        // the whole life of this holder.
        bookmarkBtn.setOnClickListener(params.onBookmarkClick)
        bookmarkBtn.isVisible = params.onBookmarkClick != null
    }

    private fun renderAverageRating(event: Event) {
        // A ratingCount of zero or less hides the rating. The old text stays on the hidden view,
        // but it is rewritten the next time a rating is shown.
        val hasRating = event.ratingCount > 0
        ratingTv.isVisible = hasRating
        if (hasRating) {
            ratingTv.text = event.displayRating()
        }
    }

    private fun renderPrice(event: Event) {
        // A null price hides the price view; any non-null price, zero included, is shown.
        val hasPrice = event.price != null
        priceTv.isVisible = hasPrice
        if (hasPrice) {
            val context = priceTv.context
            priceTv.text = event.displayPrice(context)
        }
    }

    open fun bindTo(event: Event) {
        // Item click listeners cast this tag to Event, so it has to be set on every bind.
        itemView.tag = event

        // Posted so the image view is measured before the resized url is picked
        imageIv.post {
            params.glide
                .load(params.resizer.getUrlForView(event.featuredImage, imageIv))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageIv)
        }

        nameMainTv.text = event.displayName()
        nameSecondaryTv.text = event.displaySecondaryName()

        renderPrice(event)
        setBookmarked(event)
        renderAverageRating(event)
    }

    fun setBookmarked(event: Event) {
        // A null isBookmarked counts as not bookmarked.
        bookmarkBtn.isSelected = event.isBookmarked == true
        // The tag is refreshed here too, so a bookmark tap after a payload-only update reads the
        // current event.
        bookmarkBtn.tag = event
    }

    class Params(
        val dateTimeFormatter: EventDateTimeFormatter,
        val glide: RequestManager,
        val resizer: ImageResizer,
        val onItemClick: View.OnClickListener,
        val onBookmarkClick: View.OnClickListener? = null,
    )

    companion object {
        /**
         * Always hands creation to EventBigVH.create and logs each new card.
         */
        fun create(parent: ViewGroup, params: Params): EventVH {
            Timber.d("create new event card view")
            return EventBigVH.create(parent, params)
        }
    }
}
