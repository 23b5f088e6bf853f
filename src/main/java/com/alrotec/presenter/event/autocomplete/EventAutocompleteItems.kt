/*
 * Maps domain lists to Groupie list items: events become EventItem rows that share one formatter,
 * and category or tag models become CategoryItem or TagItem rows.
 */
package com.alrotec.presenter.event.autocomplete

import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.alrotec.presenter.general.formatter.DateTimeFormatter

fun List<Event>.toEventItems(dateTimeFormatter: DateTimeFormatter) = map { event ->
    EventItem(event, dateTimeFormatter)
}

fun List<SimpleAutocompleteModel>.toCategoryItems() = map(::CategoryItem)

fun List<SimpleAutocompleteModel>.toTagItems() = map(::TagItem)
