/*
 * Converts the arguments of the event details screen between an Android Bundle and a typed data
 * object, and back. toBundle always writes eventId as a long. It writes event and viewMode as
 * Parcelable or Serializable values, depending on which interface a runtime reflection check finds
 * the class implements. fromBundle reverses this: eventId is required, event stays null when its
 * key is absent, and viewMode falls back to EVENT. Both methods must use the same key strings for
 * the round trip to work.
 */
package com.alrotec.presenter.event.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

data class EventDetailsFragmentArgs(
    val eventId: Long,
    val event: Event? = null,
    val viewMode: EventViewMode = EventViewMode.EVENT
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        // Parcelable is checked before Serializable, so a class that implements both is stored as
        // Parcelable. If Event implements neither, no event entry is written.
        if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
            result.putParcelable("event", this.event)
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

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailsFragmentArgs {
            // Setting the class loader lets custom Parcelable values in the bundle be unmarshalled
            // with this app's classes.
            bundle.classLoader = EventDetailsFragmentArgs::class.java.classLoader
            val __eventId: Long
            if (bundle.containsKey("eventId")) {
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            var __event: Event? = null
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(Event::class.java) ||
                    Serializable::class.java.isAssignableFrom(Event::class.java)
                ) {
                    // If the event key is present but holds null, event becomes null.
                    __event = bundle.get("event") as Event?
                } else {
                    throw UnsupportedOperationException(Event::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __viewMode: EventViewMode
            if (bundle.containsKey("viewMode")) {
                if (
                    Parcelable::class.java.isAssignableFrom(EventViewMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventViewMode::class.java)
                ) {
                    // Unlike event, a viewMode key that holds null is rejected instead of being
                    // replaced by the default.
                    __viewMode = bundle.get("viewMode") as EventViewMode?
                        ?: throw IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(EventViewMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The default applies only when the viewMode key is missing entirely.
                __viewMode = EventViewMode.EVENT
            }
            return EventDetailsFragmentArgs(__eventId, __event, __viewMode)
        }
    }
}
