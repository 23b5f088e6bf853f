/*
 * Binds one event to the v2 card layout: click listeners from Params are wired once in init, and
 * bindTo fills the image, texts, type icon, accelerator, price, rating and attendees on every
 * bind. The event is stored as the tag of both the row and the bookmark button, so the shared
 * listeners can tell which event was clicked from the clicked view. setBookmarked can be called on
 * its own to refresh only the bookmark state. Attendances are wrapped into Person objects in which
 * only id and image carry data, since renderAttendees reads only the images and the count.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.R
import com.alrotec.databinding.ItemEventBigV2Binding
import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.event.extension.displayCityAndPlace
import com.alrotec.presenter.event.extension.displayCategory
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.displayPrice
import com.alrotec.presenter.event.extension.displayRating
import com.alrotec.presenter.event.extension.displaySecondaryName
import com.alrotec.presenter.event.extension.displayShortDate
import com.alrotec.presenter.event.extension.getCategoryIconResId
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.widget.ShortTagGroup

class EventCardVH(view: View, private val params: Params) : RecyclerView.ViewHolder(view) {

    private val binding = ItemEventBigV2Binding.bind(view)
    private val bookmarkBtn: View = view.findViewById(R.id.event_bookmark_btn)

    init {
        // One listener serves all rows; it reads the event from the row tag set in bindTo.
        view.setOnClickListener(params.onItemClick)
        // Rows whose list takes bookmarks show the button; it finds its event through its tag too.
        bookmarkBtn.setOnClickListener(params.onBookmarkClick)
        bookmarkBtn.isVisible = params.onBookmarkClick != null
    }

    fun bindTo(event: Event) {
        // make event available from the [View] level
        itemView.tag = event
        // Also tags the button with this event, so a recycled holder never reports the previous
        // row's event.
        setBookmarked(event)

        // type specific icon
        when (params.viewMode) {
            EventViewMode.EVENT -> binding.ivEventIcon.setImageResource(R.drawable.ic_icon_event)
            EventViewMode.EXPERIENCE -> binding.ivEventIcon.setImageResource(R.drawable.ic_icon_experience)
            else -> Unit
        }

        // accelerator
        binding.acceleratorView.setupAccelerator(event.accelerator)

        // featured image, loaded once the view is laid out so it can be resized to it
        binding.ivEventImage.post {
            // Glide loads into this view, so a later bind's load to the same view takes the place
            // of this one.
            params.glide.load(params.resizer.getUrlForView(event.featuredImage, binding.ivEventImage))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivEventImage)
        }

        // texts
        binding.tvEventTitleEn.text = event.displayName()
        binding.tvEventTitleAr.text = event.displaySecondaryName()
        binding.tvEventCategory.text = event.displayCategory()
        // The start-side drawable follows layout direction, so the icon sits on the left in LTR
        // and on the right in RTL; the zeros clear the other sides.
        binding.tvEventCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(event.getCategoryIconResId(), 0, 0, 0)
        binding.tvEventDate.text = event.displayShortDate(itemView.context)
        binding.eventTagsGroup.renderTags(event.tags, ShortTagGroup.EmptyMode.INVISIBLE)
        binding.tvEventPlace.text = event.displayCityAndPlace()

        // attendees
        val numberOfAttendees = event.attendances.size
        // Only id and image come from each attendance; every other Person field gets a fixed
        // empty, false or zero value.
        val attendances =
            event.attendances.map {
                Person(
                    it.id.toLong(), "", "", it.image, false, 0, 0L, 0, 0, 0, 0, 0,
                    false, false, false, false, false, false, false, ""
                )
            }
        // The total is the size of the list itself, e.g. three attendances give totalCount 3 and
        // three images.
        val attendance = Attendance(numberOfAttendees, attendances)

        // price
        renderPrice(event)

        // rating avg
        renderAverageRating(event)

        // attendees
        renderAttendees(attendance)
    }

    fun setBookmarked(event: Event) {
        // isBookmarked may be null; comparing with true treats null as not bookmarked.
        bookmarkBtn.isSelected = event.isBookmarked == true
        bookmarkBtn.tag = event
    }

    private fun renderAttendees(attendance: Attendance) {
        // On zero the view is hidden and cleared, so a recycled row shows no avatars from an
        // earlier event, and the label falls back to the empty text.
        binding.eventAttendeesView.isVisible = attendance.totalCount > 0
        if (attendance.totalCount == 0) {
            binding.eventAttendeesView.clearAttendees()
            binding.tvEventAttendeesLabel.text =
                binding.root.context.resources.getString(R.string.event_details_attendees_empty_label)
            return
        }

        // The count both picks the plural form and fills the format argument, e.g. 5 selects the
        // form for 5 and shows 5.
        binding.tvEventAttendeesLabel.text = binding.root.context.resources.getQuantityString(
            R.plurals.event_details_attendees_count_label,
            attendance.totalCount,
            attendance.totalCount
        )
        val attendeesImages = attendance.attendees.map { it.image }
        binding.eventAttendeesView.setAttendees(attendeesImages, attendance.totalCount)
    }

    private fun renderAverageRating(event: Event) {
        // Text is set only when ratings exist; with zero the view is hidden, so stale text from a
        // recycled row is never seen.
        val hasRating = event.ratingCount > 0L
        binding.tvEventRating.isVisible = hasRating
        if (hasRating) {
            binding.tvEventRating.text = event.displayRating()
        }
    }

    private fun renderPrice(event: Event) {
        // The price and its bullet image show and hide together; a null price hides both.
        val hasPrice = event.price != null
        binding.tvEventPrice.isVisible = hasPrice
        binding.ivEventBullet.isVisible = hasPrice
        if (hasPrice) {
            binding.tvEventPrice.text = event.displayPrice(binding.tvEventPrice.context)
        }
    }

    /**
     * onBookmarkClick defaults to null, which hides the bookmark button; both listeners are
     * attached once per holder and find their event through the clicked view's tag.
     */
    class Params(
        val viewMode: EventViewMode,
        val dateTimeFormatter: EventDateTimeFormatter,
        val glide: RequestManager,
        val resizer: ImageResizer,
        val onItemClick: View.OnClickListener,
        val onBookmarkClick: View.OnClickListener? = null,
    )
}
