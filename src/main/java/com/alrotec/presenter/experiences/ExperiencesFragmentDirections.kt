/*
 * Builds the two navigation actions that leave the experiences screen: one to search and one to
 * event details. Each companion factory returns a data class holding the arguments. The navigation
 * component reads the action id and then the argument Bundle of that class when the action is
 * navigated.
 */
package com.alrotec.presenter.experiences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.search.adapter.TabType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ExperiencesFragmentDirections private constructor() {

    companion object {
        fun actionExperiencesFragmentToSearchFragment(tabType: TabType): NavDirections {
            return ActionExperiencesFragmentToSearchFragment(tabType)
        }

        /**
         * Only eventId is required. With the defaults, the details screen gets a null event and
         * the EVENT view mode.
         */
        fun actionExperiencesFragmentToEventDetailsFragment(eventId: Long,
            event: Event? = null, viewMode: EventViewMode = EventViewMode.EVENT): NavDirections {
            return ActionExperiencesFragmentToEventDetailsFragment(eventId, event, viewMode)
        }
    }

    data class ActionExperiencesFragmentToSearchFragment(
        val tabType: TabType
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_experiences_fragment_to_searchFragment


        override fun getArguments(): Bundle {
            val result = Bundle()
            // tabType is non-null and required, so a type that is neither Parcelable nor
            // Serializable throws instead of being dropped.
            if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                result.putParcelable("tabType", this.tabType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putSerializable("tabType", this.tabType as Serializable)
                } else throw UnsupportedOperationException(TabType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

            return result
        }
    }

    data class ActionExperiencesFragmentToEventDetailsFragment(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_experiences_fragment_to_event_details_fragment


        override fun getArguments(): Bundle {
            val result = Bundle()

            // eventId is always written, whatever happens to the other two keys below.
            result.putLong("eventId", this.eventId)

            // The nullable cast lets a null event be stored under "event" as an explicit null
            // value.
            if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                result.putParcelable("event", this.event as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putSerializable("event", this.event as Serializable?)
                } 
                    // Unlike tabType, viewMode is left out of the Bundle without an error when its
                    // type fits neither interface.
                    if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                        result.putParcelable("viewMode", this.viewMode as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                            result.putSerializable("viewMode", this.viewMode as Serializable)
                        }
                    

            return result
        }
    }
}
