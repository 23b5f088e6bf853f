/*
 * Builds the navigation requests for four moves away from the discover screen, using the androidx
 * Navigation `NavDirections` contract. Callers use the companion factory functions, which only
 * forward their arguments into one of the nested data classes. Each data class reports a fixed
 * action id from `R.id` and, when asked, packs its fields into a fresh `Bundle` under string keys.
 * The receiving screen has to read those same keys with matching types, so a renamed key or
 * changed type here breaks it.
 */
package com.alrotec.presenter.discover

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

class DiscoverFragmentDirections private constructor() {
    companion object {
        /**
         * With no arguments this yields articleId -1L and shareId null, and both defaults are
         * written to the bundle as they are.
         */
        fun actionDiscoverFragmentToArticleFragment(articleId: Long = -1L, shareId: String? = null): NavDirections =
            ActionDiscoverFragmentToArticleFragment(articleId = articleId, shareId = shareId)

        fun actionDiscoverFragmentToEventDetailsFragment(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections =
            ActionDiscoverFragmentToEventDetailsFragment(eventId = eventId, event = event, viewMode = viewMode)

        fun actionDiscoverFragmentToListDetailsFragment(listId: Long, itemsCount: Int): NavDirections =
            ActionDiscoverFragmentToListDetailsFragment(listId = listId, itemsCount = itemsCount)

        fun actionDiscoverFragmentToSinglePlaceFragment(placeId: Long, place: Place? = null): NavDirections =
            ActionDiscoverFragmentToSinglePlaceFragment(placeId = placeId, place = place)
    }

    data class ActionDiscoverFragmentToArticleFragment(
        val articleId: Long = -1L,
        val shareId: String? = null
    ) : NavDirections {
        /**
         * The navigation controller uses this resource id to find which action, and so which
         * destination, to follow.
         */
        override fun getActionId(): Int = R.id.action_discover_fragment_to_article_fragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("articleId", this@ActionDiscoverFragmentToArticleFragment.articleId)
            // A null shareId is still stored under the "shareId" key, so the key is present but
            // holds no value.
            putString("shareId", this@ActionDiscoverFragmentToArticleFragment.shareId)
        }
    }

    data class ActionDiscoverFragmentToEventDetailsFragment(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_discover_fragment_to_event_details_fragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("eventId", this@ActionDiscoverFragmentToEventDetailsFragment.eventId)
            // The Event type is checked at runtime. If it implements Parcelable it is stored as a
            // parcelable, otherwise as a serializable, and if it is neither, no "event" entry is
            // written at all. The nullable cast lets a missing event be stored as null.
            if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                putParcelable("event", this@ActionDiscoverFragmentToEventDetailsFragment.event as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                putSerializable("event", this@ActionDiscoverFragmentToEventDetailsFragment.event as Serializable?)
            }
            // The view mode gets the same runtime check, but with a non-null cast, because the
            // field always has a value and defaults to EVENT.
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putParcelable("viewMode", this@ActionDiscoverFragmentToEventDetailsFragment.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putSerializable("viewMode", this@ActionDiscoverFragmentToEventDetailsFragment.viewMode as Serializable)
            }
        }
    }

    data class ActionDiscoverFragmentToListDetailsFragment(
        val listId: Long,
        val itemsCount: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_discover_fragment_to_list_details_fragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("listId", this@ActionDiscoverFragmentToListDetailsFragment.listId)
            // listId goes in as a Long and itemsCount as an Int, so the receiver must use the
            // matching Bundle getter. Otherwise it gets the getter's default value instead of the
            // stored one.
            putInt("itemsCount", this@ActionDiscoverFragmentToListDetailsFragment.itemsCount)
        }
    }

    data class ActionDiscoverFragmentToSinglePlaceFragment(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_discover_fragment_to_single_place_fragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("placeId", this@ActionDiscoverFragmentToSinglePlaceFragment.placeId)
            // Place gets the same Parcelable-then-Serializable check as Event, and nothing is
            // written if Place is neither.
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                putParcelable("place", this@ActionDiscoverFragmentToSinglePlaceFragment.place as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                putSerializable("place", this@ActionDiscoverFragmentToSinglePlaceFragment.place as Serializable?)
            }
        }
    }
}
