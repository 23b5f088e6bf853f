/*
 * Builds the navigation actions that lead away from the categories screen, each as a NavDirections
 * value holding a destination action id and its arguments. Callers use only the companion factory
 * methods. Each data class packs its fields into a new Bundle under fixed string keys. For object
 * arguments it checks the declared class at runtime, preferring Parcelable, then Serializable, and
 * otherwise throws. The receiving destination must read the same keys.
 */
package com.alrotec.presenter.places.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.search.adapter.TabType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion functions are
 * the only way in.
 */
class CategoriesFragmentDirections private constructor() {
    companion object {
        fun actionPlacesFragmentToSearchFragment(tabType: TabType): NavDirections =
            ActionPlacesFragmentToSearchFragment(tabType)

        /**
         * ActionOnlyNavDirections carries just the action id, so this destination gets an empty
         * argument set.
         */
        fun actionToImportantNumbersFragment(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_to_important_numbers_fragment
            )

        fun actionToSearchPlaceFragment(outerInput: OuterPlaceSearchInput): NavDirections =
            ActionToSearchPlaceFragment(outerInput)

        /**
         * The id and the place travel as two separate arguments, "placeId" and "place".
         */
        fun actionToSinglePlace(placeId: Long, place: Place): NavDirections =
            ActionToSinglePlace(placeId, place)

        fun actionToPlaceAutocomplete(input: OuterPlaceSearchInput): NavDirections =
            ActionToPlaceAutocomplete(input)
    }

    /**
     * As a data class, two instances with equal arguments compare equal, which the other action
     * classes also follow.
     */
    data class ActionPlacesFragmentToSearchFragment(val tabType: TabType) : NavDirections {
        override fun getActionId() = R.id.action_places_fragment_to_searchFragment
        /**
         * The type test uses the declared class TabType, not the runtime value, so the same branch
         * runs on every call; a type implementing both interfaces goes in as Parcelable.
         */
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                putParcelable("tabType", tabType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                putSerializable("tabType", tabType as Serializable)
            } else {
                // This is thrown only when the arguments are requested, not when the directions
                // object is built.
                throw UnsupportedOperationException(TabType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    data class ActionToSinglePlace(val placeId: Long, val place: Place) : NavDirections {
        override fun getActionId() = R.id.action_to_single_place
        override fun getArguments() = Bundle().apply {
            // A primitive long needs no type check and is written before the place branch runs.
            putLong("placeId", placeId)
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                putParcelable("place", place as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                putSerializable("place", place as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    /**
     * This wraps the same input type as ActionToPlaceAutocomplete but stores it under the key
     * "outerInput" rather than "input".
     */
    data class ActionToSearchPlaceFragment(val outerInput: OuterPlaceSearchInput) : NavDirections {
        override fun getActionId() = R.id.action_to_search_place_fragment
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putParcelable("outerInput", outerInput as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putSerializable("outerInput", outerInput as Serializable)
            } else {
                throw UnsupportedOperationException(OuterPlaceSearchInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    data class ActionToPlaceAutocomplete(
        val input: OuterPlaceSearchInput
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_place_autocomplete
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putParcelable("input", input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putSerializable("input", input as Serializable)
            } else {
                throw UnsupportedOperationException(OuterPlaceSearchInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
