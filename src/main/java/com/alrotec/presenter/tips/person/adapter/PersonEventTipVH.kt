/*
 * Shows a person's tip about an event or an experience, chosen by the type fixed at creation. The
 * base PersonTipVH fills the tip text, votes, date and overflow menu. This holder then fills the
 * image, main and secondary names, place name and start date from an EventForUgc. The same type
 * decides both which model is read from the tip and which click listener the container gets, so
 * one layout serves both kinds.
 */
package com.alrotec.presenter.tips.person.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.alrotec.databinding.ItemPersonEventTipBinding
import com.alrotec.domain.event.model.EventForUgc
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class PersonEventTipVH(
    private val binding: ItemPersonEventTipBinding,
    glide: RequestManager,
    resizer: ImageResizer,
    dateTimeFormatter: DateTimeFormatter,
    listeners: PersonTipsAdapter.ListenersHolder,
    private val type: EventViewMode
) : PersonTipVH(binding, glide, resizer, dateTimeFormatter, listeners) {

    /**
     * Events and experiences share the EventForUgc model, so one method fills the row for both.
     * Names come from the locale-aware extensions: under an Arabic default locale the Arabic name
     * is main and the English name secondary.
     */
    private fun bindEvent(ugc: EventForUgc) {
        glide.load(resizer.getUrlForListNormal(ugc.imageUrl))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.personEventTipImageIv)
        binding.personEventTipNameMain.text = ugc.mainName()
        binding.personEventTipNameSecondary.text = ugc.secondaryName()
        binding.personEventTipPlaceName.text = ugc.placeName()
        // Only the date part of startDate is shown, through the shared formatter.
        binding.personEventTipStartDate.text = dateTimeFormatter.formatDate(ugc.startDate)
        binding.personEventContainer.apply {
            tag = ugc
            // Any mode other than EVENT is treated as an experience, so a new EventViewMode value
            // would fall to the experience listener.
            if (type == EventViewMode.EVENT) {
                setOnClickListener(listeners.onEventClickListener)
            } else {
                setOnClickListener(listeners.onExperienceClickListener)
            }
        }
    }

    override fun bindTo(tip: Tip) {
        super.bindTo(tip)
        // Same test as in bindEvent: EVENT reads eventSafe and every other mode reads
        // experienceSafe, which keeps the bound model and the listener in step.
        bindEvent(if (type == EventViewMode.EVENT) tip.eventSafe else tip.experienceSafe)
    }

    companion object {
        /**
         * type is stored in a val, so a holder made for events binds events for its whole life,
         * even after recycling.
         */
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            resizer: ImageResizer,
            dateTimeFormatter: DateTimeFormatter,
            listeners: PersonTipsAdapter.ListenersHolder,
            type: EventViewMode
        ): PersonEventTipVH {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemPersonEventTipBinding.inflate(inflater, parent, false)
            return PersonEventTipVH(
                binding,
                glide,
                resizer,
                dateTimeFormatter,
                listeners,
                type
            )
        }
    }
}
