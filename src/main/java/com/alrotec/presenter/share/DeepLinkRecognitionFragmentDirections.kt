/*
 * Builds the navigation actions that lead from the deep-link screen to the event details and place
 * details screens. Each action is a data class implementing NavDirections: getActionId returns the
 * action id from R, and getArguments packs the id and the optional model into a Bundle under fixed
 * keys. Callers use the companion functions, which return these actions typed as NavDirections.
 */
package com.alrotec.presenter.share

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

class DeepLinkRecognitionFragmentDirections private constructor() {
    data class ActionToEventDetailsFragment(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_event_details_fragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("eventId", this.eventId)
                // Event's type is checked at runtime. It is stored as a Parcelable if it
                // implements that interface, otherwise as a Serializable, and if it is neither,
                // the event key is left out of the bundle entirely.
                if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putParcelable("event", this.event as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putSerializable("event", this.event as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    // viewMode is non-null, so unlike event its cast has no nullable type; it
                    // defaults to EventViewMode.EVENT when the caller gives none.
                    result.putParcelable("viewMode", this.viewMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putSerializable("viewMode", this.viewMode as Serializable)
                }
                return result
            }
    }

    data class ActionToPlaceDetailsFragment(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_place_details_fragment
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("placeId", this.placeId)
                if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                    // This makes the same Parcelable-then-Serializable choice as for event, and a
                    // null place is still put under the key.
                    result.putParcelable("place", this.place as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    result.putSerializable("place", this.place as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionToEventDetailsFragment(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionToEventDetailsFragment(eventId, event, viewMode)

        fun actionToPlaceDetailsFragment(placeId: Long, place: Place? = null): NavDirections =
            ActionToPlaceDetailsFragment(placeId, place)
    }
}
