/*
 * Builds the navigation actions the feed screen can fire, each pairing a fixed action resource id
 * with a Bundle of arguments stored under fixed string keys. The companion functions are the entry
 * points and return the nested data classes as NavDirections. The Navigation component reads
 * getActionId and getArguments from them. Object arguments go in as Parcelable or Serializable,
 * depending on which interface their declared class implements. An optional argument whose class
 * implements neither is left out without notice, while a required one throws.
 */
package com.alrotec.presenter.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so callers reach the actions
 * only through the companion object and the nested classes.
 */
class FeedFragmentDirections private constructor() {

    /**
     * Only eventId is required; a caller that passes nothing else sends a null event and the EVENT
     * view mode.
     */
    data class ActionToEventDetails(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT,
        ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_to_event_details
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("eventId", this.eventId)
            // The check is on the declared class, not on the value, so the branch is fixed for the
            // type. A null event is still stored under "event" through the nullable cast. If Event
            // implements neither interface, the key is skipped, unlike the required arguments
            // below, which throw.
            if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                result.putParcelable("event", this.event as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Event::class.java)) {
                result.putSerializable("event", this.event as java.io.Serializable?)
            }
            // An enum type takes the Serializable branch, since every Kotlin enum is Serializable
            // through java.lang.Enum.
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                result.putParcelable("viewMode", this.viewMode as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                result.putSerializable("viewMode", this.viewMode as java.io.Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * This target needs no arguments, so the action carries only its id and an empty Bundle.
         */
        fun actionToConnections(): NavDirections = ActionOnlyNavDirections(R.id.action_to_connections)

        fun actionToEventDetails(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionToEventDetails(eventId, event, viewMode)

        fun actionToPersonListFragment(type: PersonListType): NavDirections = ActionToPersonListFragment(type)

        /**
         * When personId is not passed, the Bundle carries 0 alongside the person object.
         */
        fun actionToPersonProfileFragment(
            person: Person,
            personId: Long = 0L
        ): NavDirections = ActionToPersonProfileFragment(person, personId)

        fun actionToPhotoViewer(
            id: Long,
            photoId: Long,
            photoType: Photo.Type
        ): NavDirections = ActionToPhotoViewer(id, photoId, photoType)

        fun actionToSinglePlace(placeId: Long, place: Place? = null): NavDirections =
            ActionToSinglePlace(placeId, place)
    }

    data class ActionToPersonListFragment(
        val type: PersonListType,
        ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_to_person_list_fragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type is required, so a class that implements neither interface fails here with
            // UnsupportedOperationException. That happens when the arguments are built at
            // navigation time, not when the action is constructed.
            if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(PersonListType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class ActionToPersonProfileFragment(
        val person: Person,
        val personId: Long = 0L,
        ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_to_person_profile_fragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
                result.putParcelable("person", this.person as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Person::class.java)) {
                result.putSerializable("person", this.person as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Person::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // personId is always written, so the default 0 reaches the destination as an actual
            // value, not as a missing key.
            result.putLong("personId", this.personId)
            return result
        }
    }

    data class ActionToPhotoViewer(
        val id: Long,
        val photoId: Long,
        val photoType: Photo.Type,
        ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_to_photo_viewer
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Both ids go in as plain longs next to the required photo type, which throws if it
            // can be neither parcelled nor serialized.
            result.putLong("id", this.id)
            result.putLong("photoId", this.photoId)
            if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                result.putParcelable("photoType", this.photoType as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                result.putSerializable("photoType", this.photoType as java.io.Serializable)
            } else {
                throw UnsupportedOperationException(Photo.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class ActionToSinglePlace(
        val placeId: Long,
        val place: Place? = null,
        ) : NavDirections {

        override fun getActionId(): Int {
            return R.id.action_to_single_place
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("placeId", this.placeId)
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                // A null place, or a Place class that fits neither interface, leaves only placeId
                // for the destination to work from.
                result.putParcelable("place", this.place as Parcelable?)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("place", this.place as java.io.Serializable?)
            }
            return result
        }
    }
}
