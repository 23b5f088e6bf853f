/*
 * Builds the navigation action that opens event details from the bookmarks screen. It packs an
 * event id, an optional event and a view mode into a Bundle under fixed keys. The companion
 * factory is the entry point; the navigation component reads the action id and getArguments from
 * the object it returns.
 */
package com.alrotec.presenter.profile.bookmarks.event

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

class UserEventBookmarksFragmentDirections private constructor() {
    public data class ActionToEventDetailsFragment(
        public val eventId: Long,
        public val event: Event? = null,
        public val viewMode: EventViewMode = EventViewMode.EVENT,
    ) : NavDirections {
        public override fun getActionId(): Int = R.id.action_to_event_details_fragment

        public override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("eventId", this.eventId)
                // Parcelable is tried before Serializable. If Event is neither, the "event" key is
                // never written and the receiver finds no value. A null event is stored as a null
                // entry under the key.
                if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putParcelable("event", this.event as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putSerializable("event", this.event as Serializable?)
                }
                // viewMode can never be null, so this cast is non-nullable. The same precedence
                // applies here, and the key is left out if the enum type implements neither
                // interface.
                if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putParcelable("viewMode", this.viewMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putSerializable("viewMode", this.viewMode as Serializable)
                }
                return result
            }
    }

    public companion object {
        public fun actionToEventDetailsFragment(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT,
        ): NavDirections = ActionToEventDetailsFragment(eventId, event, viewMode)
    }
}
