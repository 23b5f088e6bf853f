/*
 * Builds the navigation requests that leave the home screen, each pairing an action id from R.id
 * with a Bundle of arguments. Callers use the companion factories, which return either one of the
 * nested data classes or an ActionOnlyNavDirections for actions without arguments, and hand the
 * result to the androidx.navigation NavController. Each nested class stores its arguments as
 * constructor properties and writes them into a fresh Bundle under fixed string keys each time
 * getArguments is called. For object arguments, the class of the declared type picks the Bundle
 * method at runtime.
 */
package com.alrotec.presenter.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.general.EventSearchInput
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.search.adapter.TabType
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion functions are used.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Only eventId is required; event defaults to null and viewMode to EventViewMode.EVENT, so a
     * caller can open the details by id alone.
     */
    data class ActionToEventDetails(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun toString(): String = "ActionToEventDetails(eventId=$eventId, event=$event, viewMode=$viewMode)"
        /**
         * Keys such as "eventId" are what the receiving destination looks up, so a key renamed on
         * one side only leaves that argument missing on the other.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("eventId", eventId)
            // When the check passes, a null event is still written, so the key exists with a null
            // value. If Event were neither Parcelable nor Serializable, the key would be left out
            // silently.
            if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                putParcelable("event", this@ActionToEventDetails.event)
            } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                putSerializable("event", this@ActionToEventDetails.event as Serializable?)
            }
            // Neither branch has an else, so if EventViewMode were neither Parcelable nor
            // Serializable, "viewMode" would be dropped from the Bundle without any error.
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putParcelable("viewMode", this@ActionToEventDetails.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putSerializable("viewMode", this@ActionToEventDetails.viewMode as Serializable)
            }
        }

        /**
         * The id must name an action that the navigation graph defines from the current
         * destination; the Bundle only carries the values.
         */
        override fun getActionId(): Int = R.id.action_to_event_details
    }

    /**
     * Both arguments are optional: articleId falls back to -1 and shareId to null, so the target
     * screen can be opened from either value.
     */
    data class ActionToArticleFragment(
        val articleId: Long = -1,
        val shareId: String? = null
    ) : NavDirections {
        override fun toString(): String = "ActionToArticleFragment(articleId=$articleId, shareId=$shareId)"
        /**
         * putString stores a null shareId as an explicit null under "shareId" instead of leaving
         * the key out.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("articleId", articleId)
            putString("shareId", shareId)
        }

        override fun getActionId(): Int = R.id.action_to_article_fragment
    }

    /**
     * Both values are required and written as primitives, so this action needs no type checks.
     */
    data class ActionHomeFragmentToListDetailsFragment(
        val listId: Long,
        val itemsCount: Int
    ) : NavDirections {
        override fun toString(): String = "ActionHomeFragmentToListDetailsFragment(listId=$listId, itemsCount=$itemsCount)"
        /**
         * itemsCount is passed as given, with no check against negative values.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("listId", listId)
            putInt("itemsCount", itemsCount)
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_list_details_fragment
    }

    /**
     * place is optional, so a caller may pass only placeId and leave it to the target screen to
     * obtain the rest.
     */
    data class ActionHomeFragmentToSinglePlaceFragment(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {
        /**
         * Same runtime choice as for Event: Parcelable first, then Serializable. If neither
         * applies, no "place" key is written.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("placeId", placeId)
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                putParcelable("place", this@ActionHomeFragmentToSinglePlaceFragment.place)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                putSerializable("place", this@ActionHomeFragmentToSinglePlaceFragment.place as Serializable?)
            }
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_single_place_fragment
        override fun toString(): String = "ActionHomeFragmentToSinglePlaceFragment(placeId=$placeId, place=$place)"
    }

    /**
     * A null input is still written under "input" when EventSearchInput passes either type check.
     */
    data class ActionHomeFragmentToEventsHomeFragment(val input: EventSearchInput? = null) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putParcelable("input", this@ActionHomeFragmentToEventsHomeFragment.input)
            } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putSerializable("input", this@ActionHomeFragmentToEventsHomeFragment.input as Serializable?)
            }
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_events_home_fragment
        override fun toString(): String = "ActionHomeFragmentToEventsHomeFragment(input=$input)"
    }

    /**
     * This action has the same argument shape and Bundle logic as the events-home action; only the
     * action id differs.
     */
    data class ActionHomeFragmentToExperiencesFragment(val input: EventSearchInput? = null) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putParcelable("input", this@ActionHomeFragmentToExperiencesFragment.input)
            } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putSerializable("input", this@ActionHomeFragmentToExperiencesFragment.input as Serializable?)
            }
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_experiences_fragment
        override fun toString(): String = "ActionHomeFragmentToExperiencesFragment(input=$input)"
    }

    /**
     * viewMode is the only argument and has a default, so this screen can be opened with no
     * arguments.
     */
    data class ActionHomeFragmentToRecommendedEventsFragment(
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun toString(): String = "ActionHomeFragmentToRecommendedEventsFragment(viewMode=$viewMode)"
        /**
         * Unlike the nullable cases, viewMode is cast to non-null Parcelable or Serializable
         * because the property can never be null.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putParcelable("viewMode", this@ActionHomeFragmentToRecommendedEventsFragment.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putSerializable("viewMode", this@ActionHomeFragmentToRecommendedEventsFragment.viewMode as Serializable)
            }
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_recommendedEventsFragment
    }

    /**
     * outerInput is required and non-null, so getArguments treats an unsupported type as an error
     * instead of skipping the key.
     */
    data class ActionHomeFragmentToPlaceSearchFragment(
        val outerInput: OuterPlaceSearchInput
    ) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            // Parcelable is checked first, so a type that implements both interfaces is always
            // parcelled.
            if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putParcelable("outerInput", this@ActionHomeFragmentToPlaceSearchFragment.outerInput as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putSerializable("outerInput", this@ActionHomeFragmentToPlaceSearchFragment.outerInput as Serializable)
            } else {
                // Thrown from getArguments, so the failure shows up only when the navigation
                // request is actually built into a Bundle, not when this object is constructed.
                throw UnsupportedOperationException(OuterPlaceSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_place_search_fragment
        override fun toString(): String = "ActionHomeFragmentToPlaceSearchFragment(outerInput=$outerInput)"
    }

    /**
     * tabType is required; as with outerInput, a type that fails both checks throws instead of
     * being omitted.
     */
    data class ActionHomeFragmentToSearchFragment(val tabType: TabType) : NavDirections {
        override fun getArguments(): Bundle = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                putParcelable("tabType", this@ActionHomeFragmentToSearchFragment.tabType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                putSerializable("tabType", this@ActionHomeFragmentToSearchFragment.tabType as Serializable)
            } else {
                // The message text carries the runtime class name, which helps trace which
                // argument type broke navigation.
                throw UnsupportedOperationException(TabType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

        override fun getActionId(): Int = R.id.action_home_fragment_to_searchFragment
        override fun toString(): String = "ActionHomeFragmentToSearchFragment(tabType=$tabType)"
    }

    /**
     * Factories repeat each data class's defaults, so calling them without the optional arguments
     * gives the same objects as using the constructors directly.
     */
    companion object {
        fun actionToEventDetails(eventId: Long, event: Event? = null, viewMode: EventViewMode = EventViewMode.EVENT): NavDirections = ActionToEventDetails(eventId, event, viewMode)
        fun actionToArticleFragment(articleId: Long = -1, shareId: String? = null): NavDirections = ActionToArticleFragment(articleId, shareId)
        /**
         * The articles, lists and places actions take no arguments, so ActionOnlyNavDirections
         * supplies an empty Bundle and carries just the action id.
         */
        fun actionHomeFragmentToArticlesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_articles_fragment)
        fun actionHomeFragmentToListDetailsFragment(listId: Long, itemsCount: Int): NavDirections = ActionHomeFragmentToListDetailsFragment(listId, itemsCount)
        fun actionHomeFragmentToListsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_lists_fragment)
        fun actionHomeFragmentToPlacesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_places_fragment)
        fun actionHomeFragmentToSinglePlaceFragment(placeId: Long, place: Place? = null): NavDirections = ActionHomeFragmentToSinglePlaceFragment(placeId, place)
        fun actionHomeFragmentToEventsHomeFragment(input: EventSearchInput? = null): NavDirections = ActionHomeFragmentToEventsHomeFragment(input)
        fun actionHomeFragmentToExperiencesFragment(input: EventSearchInput? = null): NavDirections = ActionHomeFragmentToExperiencesFragment(input)
        fun actionHomeFragmentToRecommendedEventsFragment(viewMode: EventViewMode = EventViewMode.EVENT): NavDirections =
            ActionHomeFragmentToRecommendedEventsFragment(viewMode)

        fun actionHomeFragmentToPlaceSearchFragment(outerInput: OuterPlaceSearchInput): NavDirections = ActionHomeFragmentToPlaceSearchFragment(outerInput)
        fun actionHomeFragmentToSearchFragment(tabType: TabType): NavDirections = ActionHomeFragmentToSearchFragment(tabType)
    }
}
