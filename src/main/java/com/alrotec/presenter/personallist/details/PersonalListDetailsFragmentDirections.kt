/*
 * Defines four navigation actions, each a data class that pairs a fixed action id with the
 * arguments it packs into a Bundle when getArguments is called. The companion factory functions
 * build these classes with the same defaults and return them typed as NavDirections. Object
 * arguments are written as Parcelable or Serializable, tested in that order. Only the required
 * mode argument throws when its type implements neither interface.
 */
package com.alrotec.presenter.personallist.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import java.io.Serializable

/**
 * The private constructor means instances are never created; the class only groups the action
 * types and the companion factories.
 */
class PersonalListDetailsFragmentDirections private constructor() {
    /**
     * With no arguments, the bundle holds articleId -1 and a null shareId. putString stores the
     * null under its key rather than omitting it.
     */
    data class ActionPersonalListDetailsFragmentToArticleFragment(
        val articleId: Long = -1,
        val shareId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_personalListDetailsFragment_to_article_fragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("articleId", this.articleId)
                result.putString("shareId", this.shareId)
                return result
            }
    }

    /**
     * Only mode is required. personalList, eventId and productType default to null, 0 and
     * PersonalListType.EVENT.
     */
    data class ActionUserProfileFragmentToCreatePersonalListGraph(
        val mode: PersonalListMode,
        val personalList: PersonalList? = null,
        val eventId: Long = 0,
        val productType: PersonalListType = PersonalListType.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_user_profile_fragment_to_create_personal_list_graph

        override fun getArguments(): Bundle {
                val result = Bundle()
                // If mode's type is neither Parcelable nor Serializable, getArguments throws
                // UnsupportedOperationException before any other argument is written.
                if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonalListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike mode, no exception is raised here. If PersonalList implements neither
                // interface, no "personalList" entry is written. A null list is stored as a null
                // entry under the key.
                if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putParcelable("personalList", this.personalList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putSerializable("personalList", this.personalList as Serializable?)
                }
                // eventId is always written; it is 0 unless the caller supplies one.
                result.putLong("eventId", this.eventId)
                if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    result.putParcelable("productType", this.productType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    result.putSerializable("productType", this.productType as Serializable)
                }
                return result
            }
    }

    /**
     * eventId has no default and is always written. event is optional and viewMode falls back to
     * EventViewMode.EVENT.
     */
    data class ActionPersonalListDetailsFragmentToEventDetailsFragment(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_personalListDetailsFragment_to_event_details_fragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("eventId", this.eventId)
                // With the nullable cast, a null event is still written as a null entry whenever
                // Event implements either interface.
                if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putParcelable("event", this.event as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    result.putSerializable("event", this.event as Serializable?)
                }
                // viewMode is never null here. It gets an entry only when EventViewMode implements
                // one of the two interfaces.
                if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putParcelable("viewMode", this.viewMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putSerializable("viewMode", this.viewMode as Serializable)
                }
                return result
            }
    }

    /**
     * For example, placeId 42 with no place yields a bundle holding placeId 42 and a null "place"
     * entry, provided Place implements Parcelable or Serializable.
     */
    data class ActionPersonalListDetailsFragmentToSinglePlaceFragment(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_personalListDetailsFragment_to_single_place_fragment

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

    /**
     * Each factory's defaults mirror those of its class constructor. Returning the NavDirections
     * interface lets callers navigate without naming the nested class.
     */
    companion object {
        fun actionPersonalListDetailsFragmentToArticleFragment(
            articleId: Long = -1,
            shareId: String? = null
        ): NavDirections =
                ActionPersonalListDetailsFragmentToArticleFragment(articleId, shareId)

        fun actionUserProfileFragmentToCreatePersonalListGraph(
            mode: PersonalListMode,
            personalList: PersonalList? = null,
            eventId: Long = 0,
            productType: PersonalListType = PersonalListType.EVENT
        ): NavDirections = ActionUserProfileFragmentToCreatePersonalListGraph(mode,
            personalList, eventId, productType)

        fun actionPersonalListDetailsFragmentToEventDetailsFragment(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionPersonalListDetailsFragmentToEventDetailsFragment(eventId, event,
            viewMode)

        fun actionPersonalListDetailsFragmentToSinglePlaceFragment(
            placeId: Long,
            place: Place? = null
        ): NavDirections = ActionPersonalListDetailsFragmentToSinglePlaceFragment(placeId, place)
    }
}
