/*
 * Renders one EventSmall into an inflated item layout. bindTo fills the main and secondary titles
 * and the short date using the default locale and the injected formatter. It loads a resized
 * featured image through Glide with a cross-fade, then stores the event on the item view's tag.
 * The single click listener, built by the adapter and passed in through create, reads that tag
 * back, so the tag must be set before a click can be handled.
 */
package com.alrotec.presenter.event.listsmall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemEventSmallBinding
import com.alrotec.domain.event.model.EventSmall
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.displaySecondaryName
import com.alrotec.presenter.event.extension.displayShortDate
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import java.util.Locale

class EventSmallViewHolder(
    private val binding: ItemEventSmallBinding,
    private val glide: RequestManager,
    private val dateTimeFormatter: EventDateTimeFormatter,
    private val resizer: ImageResizer,
    private val onClickListener: View.OnClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every rebind of a recycled holder, so the texts, image, tag and listener are all
     * overwritten each time and nothing from the previous event stays.
     */
    fun bindTo(relatedEvent: EventSmall) {
        val locale = Locale.getDefault()

        binding.eventSmallTitleMainTv.text = relatedEvent.displayName(locale)
        binding.eventSmallTitleSecondaryTv.text = relatedEvent.displaySecondaryName(locale)
        binding.eventSmallDateTv.text = relatedEvent.displayShortDate(dateTimeFormatter, itemView.context)

        // getDimensionPixelSize turns the dimension resources into pixels, so the requested
        // thumbnail size follows the screen density rather than a fixed pixel count.
        val width = itemView.resources.getDimensionPixelSize(R.dimen.event_item_small_image_width)
        val height = itemView.resources.getDimensionPixelSize(R.dimen.event_item_small_image_height)
        val thumbUrl = resizer.getUrlForSize(relatedEvent.featuredImage, width, height)
        glide.load(thumbUrl).transition(DrawableTransitionOptions.withCrossFade()).into(binding.eventSmallImageIv)

        // The bound event is read back from the tag by the adapter's click listener
        itemView.tag = relatedEvent
        itemView.setOnClickListener(onClickListener)
    }

    companion object {

        /**
         * Takes resizer before dateTimeFormatter, the reverse of the constructor's order; the call
         * below swaps them back.
         */
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            dateTimeFormatter: EventDateTimeFormatter,
            onClickListener: View.OnClickListener,
        ): EventSmallViewHolder {
            // RecyclerView attaches item views itself, so the root must not be attached to parent
            // here.
            val binding = ItemEventSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EventSmallViewHolder(binding, glide, dateTimeFormatter, resizer, onClickListener)
        }
    }
}
