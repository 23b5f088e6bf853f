/*
 * Builds the two navigation actions that leave the curated list screen, one to event details and
 * one to place details, each pairing an action resource id with an argument Bundle. Callers use
 * the companion factories, which return plain NavDirections; the outer class has a private
 * constructor and holds only these nested types. Each getArguments writes the id as a Long, then
 * stores the optional object under its own key.
 */
package com.alrotec.presenter.curatedlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

class CuratedListFragmentDirections private constructor() {
  data class ActionToEventDetailsFragment(
    val eventId: Long,
    val event: Event? = null,
    val viewMode: EventViewMode = EventViewMode.EVENT
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_event_details_fragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("eventId", this.eventId)
      // Picks the Bundle method by checking at run time whether Event implements Parcelable, else
      // Serializable; if it implements neither, no event key is written, and a null event is
      // stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      }
      // Same choice for the view mode, but cast as non-null because viewMode always has a value,
      // defaulting to EVENT.
      if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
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

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("placeId", this.placeId)
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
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
    ): NavDirections =
        ActionToEventDetailsFragment(eventId, event, viewMode)

    fun actionToPlaceDetailsFragment(placeId: Long, place: Place? = null): NavDirections =
        ActionToPlaceDetailsFragment(placeId, place)
  }
}
