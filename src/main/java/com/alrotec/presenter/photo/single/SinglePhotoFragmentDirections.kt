/*
 * Defines the three navigation actions that can start from the single-photo screen, each pairing
 * an action resource id with a Bundle of arguments. Callers use the companion factories, which
 * return the NavDirections interface. The navigation controller then calls getActionId and
 * getArguments to carry out the move. Optional event and place objects travel alongside their ids,
 * and the defaults of null and EventViewMode.EVENT apply when callers leave them out.
 */
package com.alrotec.presenter.photo.single

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

/**
 * The class only groups the actions, and the private constructor keeps it from being instantiated
 * outside itself.
 */
class SinglePhotoFragmentDirections private constructor() {
    data class ActionToPersonListFragment(val type: PersonListType) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_list_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Because type is required, a PersonListType that is neither Parcelable nor
            // Serializable makes this method throw on every call.
            if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PersonListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    data class ActionToEvent(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_event

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("eventId", this.eventId)
            // Unlike the required type in ActionToPersonListFragment, an Event class that
            // implements neither interface leaves the key out instead of throwing. A null event is
            // still written under the key as a null value.
            if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                result.putParcelable("event", this.event as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                result.putSerializable("event", this.event as Serializable?)
            }
            // viewMode always has a value, defaulting to EVENT, so it is written whenever
            // EventViewMode implements one of the two interfaces.
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                result.putParcelable("viewMode", this.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                result.putSerializable("viewMode", this.viewMode as Serializable)
            }
            return result
        }
    }

    data class ActionToPlace(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_place

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("placeId", this.placeId)
            // Follows the same rule as event in ActionToEvent: place may be null, and the key is
            // left out only when Place implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("place", this.place as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("place", this.place as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionToPersonListFragment(type: PersonListType): NavDirections =
            ActionToPersonListFragment(type)

        /**
         * These defaults match those of ActionToEvent, so building the action through either one
         * yields the same arguments.
         */
        fun actionToEvent(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionToEvent(eventId, event, viewMode)

        fun actionToPlace(placeId: Long, place: Place? = null): NavDirections =
            ActionToPlace(placeId, place)
    }
}
