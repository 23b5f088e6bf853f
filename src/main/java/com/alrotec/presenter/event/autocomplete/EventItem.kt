package com.alrotec.presenter.event.autocomplete

import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.extension.displayDateAndPlace
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.displaySecondaryName
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import kotlinx.android.synthetic.main.item_event_autocomplete.view.*
import r9.a_2
import r9.b_2

/**
 * As a data class, equality and hashCode cover the formatter as well as the event.
 */
data class EventItem(
    val event: Event, private val dateTimeFormatter: DateTimeFormatter
) : a_2() {

    override fun getLayout(): Int = R.layout.item_event_autocomplete

    /**
     * The event id is the item id, so two items built for the same event share an id.
     */
    override fun getId(): Long = event.id

    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.run {
            itemView.apply {
                event_autocomplete_name_main_tv.text = event.displayName()
                event_autocomplete_name_secondary_tv.text = event.displaySecondaryName()
                event_autocomplete_date_place_tv.text = event.displayDateAndPlace(dateTimeFormatter)
            }
        }
    }
}
