/*
 * Builds the navigation actions that lead from the list details screen to event details or place
 * details. Each action pairs a resource action id with a Bundle of its arguments. The companion
 * functions are the entry points and return these actions typed only as NavDirections. Optional
 * model arguments default to null and the view mode defaults to EVENT, so a caller may pass just
 * an id.
 */
package com.alrotec.presenter.lists.listdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

public class ListDetailsFragmentDirections private constructor() {
  public data class ActionToEventDetailsFragment(
    public val eventId: Long,
    public val event: Event? = null,
    public val viewMode: EventViewMode = EventViewMode.EVENT
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_to_event_details_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        // Parcelable is tested first, so a class implementing both interfaces is parcelled. If
        // Event implements neither, the "event" key is left out of the Bundle entirely.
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

  public data class ActionToPlaceDetailsFragment(
    public val placeId: Long,
    public val place: Place? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_to_place_details_fragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // When Place is Parcelable or Serializable, a null place is still written under its key,
        // so the receiver finds the key present with a null value.
        result.putLong("placeId", this.placeId)
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("place", this.place as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionToEventDetailsFragment(
      eventId: Long,
      event: Event? = null,
      viewMode: EventViewMode = EventViewMode.EVENT
    ): NavDirections = ActionToEventDetailsFragment(eventId, event, viewMode)

    public fun actionToPlaceDetailsFragment(placeId: Long, place: Place? = null): NavDirections =
        ActionToPlaceDetailsFragment(placeId, place)
  }
}
