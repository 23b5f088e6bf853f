/*
 * Shows attendee avatars as a horizontal row of overlapping circles, ending with a plus-more view
 * when there are more attendees than fit. setAttendees removes all children, inflates the new ones
 * and then positions them with a ConstraintSet, so each call replaces the previous row. The layout
 * direction is read when the constraints are applied. A post after attach applies them again if
 * the view is right-to-left but the last pass was built for left-to-right.
 */
package com.alrotec.presenter.general.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.alrotec.R
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.extension.isRtl
import de.hdodenhof.circleimageview.CircleImageView

class AttendeesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Records whether the last applyConstraints ran right-to-left, so the attach check can spot a
     * row that was built for left-to-right.
     */
    private var appliedConstraintsInRtl = false
    private var maxVisibleItemsCount = 5

    private val stackPercent = 0.25 // the part of each circle covered by the next one

    fun clearAttendees() = removeAllViews()

    fun setAttendees(urls: List<String?>, attendeesCount: Int) {
        clearAttendees()
        createViewsForUrls(urls, attendeesCount)
        applyConstraints()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Posting runs the check later on the message queue, after attach has finished, instead of
        // during the attach callback.
        post {
            if (isRtl && !appliedConstraintsInRtl) {
                applyConstraints()
            }
        }
    }

    private fun createViewsForUrls(urls: List<String?>, attendeesCount: Int) {
        // With 7 attendees and a maximum of 5, four avatars are added and the plus-more view fills
        // the fifth slot, so the row never holds more than five children.
        val isOverflow = attendeesCount > maxVisibleItemsCount
        val visibleAttendeesCount = if (isOverflow) {
            maxVisibleItemsCount - 1
        } else {
            attendeesCount
        }

        val inflater = LayoutInflater.from(context)
        for (i in 0 until visibleAttendeesCount) {
            // urls may be shorter than attendeesCount, and any missing entry is passed to Glide as
            // a null url.
            val url = urls.getOrNull(i)
            addAttendeeView(url, inflater)
        }

        if (isOverflow) {
            addPlusMoreView(inflater)
        }
    }

    private fun addAttendeeView(url: String?, inflater: LayoutInflater) {
        val imageView = inflater.inflate(R.layout.view_attendees_attendee, this, false) as CircleImageView
        imageView.id = View.generateViewId()
        imageView.setCircleBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorAccent, null))
        loadImage(imageView, url)
        addView(imageView)
    }

    private fun addPlusMoreView(inflater: LayoutInflater) {
        val plusMoreView = inflater.inflate(R.layout.view_attendees_plus_more, this, false)
        plusMoreView.id = View.generateViewId()
        addView(plusMoreView)
    }

    private fun loadImage(imageView: ImageView, url: String?) {
        GlideApp.with(imageView)
                .load(url)
                .placeholder(R.drawable.avatar_placeholder)
                .into(imageView)
    }

    private fun applyConstraints() {
        val constraintSet = ConstraintSet()
        val mainViewSize = resources.getDimensionPixelOffset(R.dimen.attendees_view_size)
        // Each circle's start is placed this far from the previous circle's start. With a 40px
        // size the offset is 30px, so the next circle covers 10px of the previous one.
        val visibleMargin = (mainViewSize * (1 - stackPercent)).toInt()
        val attendeeViewSize = resources.getDimensionPixelSize(R.dimen.attendees_view_size)

        var lastViewId = 0
        children.forEach {
            constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            // the first view is attached to the parent, as PARENT_ID is 0
            constraintSet.connect(
                    it.id,
                    if (isRtl) ConstraintSet.RIGHT else ConstraintSet.LEFT,
                    lastViewId,
                    if (isRtl) ConstraintSet.RIGHT else ConstraintSet.LEFT,
                    if (lastViewId == 0) {
                        0
                    } else {
                        visibleMargin
                    }
            )
            constraintSet.constrainWidth(it.id, attendeeViewSize)
            constraintSet.constrainHeight(it.id, attendeeViewSize)
            lastViewId = it.id
        }

        constraintSet.applyTo(this)
        setConstraintSet(null)
        appliedConstraintsInRtl = isRtl
    }
}
