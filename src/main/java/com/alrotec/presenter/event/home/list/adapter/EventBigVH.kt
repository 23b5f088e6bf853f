/*
 * Holds the large event row: the base EventVH binds first, then this class fills the category,
 * audience, city and place, a short date formatted with the params' formatter, and the tags.
 * create inflates the row layout from the parent's context.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrotec.databinding.ItemEventBigBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.extension.displayAudience
import com.alrotec.presenter.event.extension.displayCategory
import com.alrotec.presenter.event.extension.displayCityAndPlace
import com.alrotec.presenter.event.extension.displayShortDate

class EventBigVH(private val binding: ItemEventBigBinding, params: EventVH.Params) : EventVH(binding.root, params) {

    override fun bindTo(event: Event) {
        super.bindTo(event)
        with(itemView) {
            with(binding) {
                eventCategoryTv.text = event.displayCategory()
                eventAudienceTv.text = event.displayAudience()
                eventCityPlaceTv.text = event.displayCityAndPlace()
                // The date uses the formatter shared through params, so every row formats dates
                // the same way.
                eventDateTv.text = event.displayShortDate(params.dateTimeFormatter, context)
                eventTagsGroup.renderTags(event.tags)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, params: EventVH.Params): EventBigVH {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = ItemEventBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EventBigVH(binding, params)
        }
    }
}
