/*
 * Builds the navigation actions the event home destination can trigger, each pairing an action id
 * resource with a Bundle of its arguments. Callers use the companion factory functions, which
 * return the NavDirections interface that a NavController can navigate with. Each getArguments
 * picks Parcelable or Serializable storage by checking the argument type at runtime, and throws
 * when a required argument fits neither.
 */
package com.alrotec.presenter.event.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.general.EventSearchInput
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.search.adapter.TabType
import java.io.Serializable

/**
 * Not instantiable; it only groups the action classes and the companion factories.
 */
class EventHomeFragmentDirections private constructor() {
    /**
     * Arguments for opening event details: the id is always stored, while event and viewMode go in
     * only if their types are Parcelable or Serializable, and are otherwise silently left out.
     */
    data class ActionToEventDetails(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_to_event_details

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("eventId", this.eventId)
                if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putParcelable("event", this.event)
                } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putSerializable("event", this.event as Serializable?)
                }
                // EventViewMode is an enum, hence Serializable; the Parcelable check runs first in
                // case it also implements that interface.
                if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putParcelable("viewMode", this.viewMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putSerializable("viewMode", this.viewMode as Serializable)
                }
                return result
            }
    }

    /**
     * Carries the current search input to the autocomplete destination; the input is required, so
     * an unsupported type throws instead of being skipped as in the details action.
     */
    data class ActionToEventAutocomplete(
        val input: EventSearchInput
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_to_event_autocomplete

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                    result.putParcelable("input", this.input)
                } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                    result.putSerializable("input", this.input as Serializable)
                } else {
                    throw UnsupportedOperationException("${EventSearchInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Opens search on a given tab; tabType is cast to Parcelable or Serializable only after the
     * runtime check shows the cast holds.
     */
    data class ActionEventsHomeFragmentToSearchFragment(
        val tabType: TabType
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_events_home_fragment_to_searchFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putParcelable("tabType", this.tabType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putSerializable("tabType", this.tabType as Serializable)
                } else {
                    throw UnsupportedOperationException("${TabType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Defaults mirror the data class, so details can be opened with only an id.
         */
        fun actionToEventDetails(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionToEventDetails(eventId, event, viewMode)

        fun actionToEventAutocomplete(input: EventSearchInput): NavDirections = ActionToEventAutocomplete(input)

        fun actionEventsHomeFragmentToSearchFragment(tabType: TabType): NavDirections = ActionEventsHomeFragmentToSearchFragment(tabType)
    }
}
