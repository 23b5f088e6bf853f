/*
 * A medium-size event card: it does all the common binding from EventVH and adds a short date
 * line.
 */
package com.alrotec.presenter.event.home.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alrotec.databinding.ItemEventMediumBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.extension.displayShortDate

class EventMediumVH(
    private val binding: ItemEventMediumBinding,
    params: EventVH.Params,
) : EventVH(binding.root, params) {

    override fun bindTo(event: Event) {
        // The base bind runs first, so the tag, image and shared fields are set before the date is
        // added.
        super.bindTo(event)
        val context = binding.root.context
        binding.eventDateTv.text = event.displayShortDate(context)
    }

    companion object {
        fun create(parent: ViewGroup, params: EventVH.Params): EventMediumVH {
            val binding =
                ItemEventMediumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EventMediumVH(binding, params)
        }
    }
}
