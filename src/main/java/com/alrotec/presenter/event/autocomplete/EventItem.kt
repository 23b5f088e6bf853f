/*
 * Groupie row for one event in the autocomplete list: bind fills three text views with the event's
 * main name, secondary name, and date and place formatted by the given formatter.
 */
package com.alrotec.presenter.event.autocomplete

import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.extension.displayDateAndPlace
import com.alrotec.presenter.event.extension.displayName
import com.alrotec.presenter.event.extension.displaySecondaryName
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import android.widget.TextView
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/**
 * Because this is a data class, equality and hashCode cover both the event and the formatter.
 */
data class EventItem(
    val event: Event, private val dateTimeFormatter: DateTimeFormatter
) : Item() {

    override fun getLayout(): Int = R.layout.item_event_autocomplete

    /**
     * The event id serves as the stable item id, so Groupie can match rows for the same event
     * across list updates.
     */
    override fun getId(): Long = event.id

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.run {
            itemView.apply {
                findViewById<TextView>(R.id.event_autocomplete_name_main_tv).text = event.displayName()
                findViewById<TextView>(R.id.event_autocomplete_name_secondary_tv).text = event.displaySecondaryName()
                findViewById<TextView>(R.id.event_autocomplete_date_place_tv).text = event.displayDateAndPlace(dateTimeFormatter)
            }
        }
    }
}
