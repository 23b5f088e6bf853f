/*
 * Builds the navigation action from the recommended-events screen to the event details screen. The
 * companion factory wraps eventId, an optional preloaded Event and a viewMode into an action
 * object. Its getActionId gives the graph's action id, and getArguments writes the three values to
 * a Bundle under "eventId", "event" and "viewMode".
 */
package com.alrotec.presenter.event.recommended

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the way to obtain these directions.
 */
class RecommendedEventsFragmentDirections private constructor() {

    companion object {

        public fun actionRecommendedEventsFragmentToEventDetailsFragment(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT,
        ): NavDirections = ActionRecommendedEventsFragmentToEventDetailsFragment(eventId, event, viewMode)
    }

    public data class ActionRecommendedEventsFragmentToEventDetailsFragment(
        public val eventId: Long,
        public val event: Event? = null,
        public val viewMode: EventViewMode = EventViewMode.EVENT,
    ) : NavDirections {
        override public fun getActionId(): Int =
            R.id.action_recommendedEventsFragment_to_event_details_fragment

        override public fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("eventId", this.eventId)
                // Event goes in as Parcelable or Serializable, depending on which it implements at
                // runtime. A null event is stored as a null value under "event", and if Event
                // implements neither interface the key is absent.
                if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putParcelable("event", this.event as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putSerializable("event", this.event as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putParcelable("viewMode", this.viewMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putSerializable("viewMode", this.viewMode as Serializable)
                }
                return result
            }
    }
}
