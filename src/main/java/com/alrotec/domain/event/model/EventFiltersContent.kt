/*
 * Bundles the lists of event audiences and categories into one value.
 */
package com.alrotec.domain.event.model

class EventFiltersContent(val audience: List<EventAudience>, val category: List<EventCategory>)
