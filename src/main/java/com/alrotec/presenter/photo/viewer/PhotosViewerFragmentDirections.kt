/*
 * Describes the three navigation actions reachable from the photo viewer, and each one pairs an
 * action id with the arguments it packs into a Bundle. Callers get them through the companion's
 * factory functions, which return the NavDirections interface, and the navigation library reads
 * getActionId and getArguments from the result.
 */
package com.alrotec.presenter.photo.viewer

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
 * The private constructor leaves the nested classes and companion functions as the only way in,
 * and the outer class holds no state.
 */
class PhotosViewerFragmentDirections private constructor() {
  data class ActionToPersonListFragment(
    val type: PersonListType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_person_list_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val __outBundle = Bundle()
      // The required type argument must be Parcelable or Serializable, otherwise getArguments
      // throws instead of dropping it.
      if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
        __outBundle.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
        __outBundle.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(PersonListType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return __outBundle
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
      val __outBundle = Bundle()
      __outBundle.putLong("eventId", this.eventId)
      if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
        // A null event passes the nullable cast and is stored as a null value under the event key.
        __outBundle.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
        __outBundle.putSerializable("event", this.event as Serializable?)
      }
      // viewMode defaults to EventViewMode.EVENT, so this key is written even when the caller
      // passes nothing, as long as EventViewMode is Parcelable or Serializable.
      if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
        __outBundle.putParcelable("viewMode", this.viewMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
        __outBundle.putSerializable("viewMode", this.viewMode as Serializable)
      }
      return __outBundle
    }
  }

  data class ActionToPlace(
    val placeId: Long,
    val place: Place? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_place

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val __outBundle = Bundle()
      __outBundle.putLong("placeId", this.placeId)
      // Works the same way as event: a null place is stored as null, and a Place that implements
      // neither interface leaves the place key out.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        __outBundle.putParcelable("place", this.place as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        __outBundle.putSerializable("place", this.place as Serializable?)
      }
      return __outBundle
    }
  }

  companion object {
    fun actionToPersonListFragment(type: PersonListType): NavDirections =
        ActionToPersonListFragment(type)

    /**
     * Example: actionToEvent(5) builds ActionToEvent(5, null, EventViewMode.EVENT), whose
     * arguments hold eventId 5 plus the default event and viewMode.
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
