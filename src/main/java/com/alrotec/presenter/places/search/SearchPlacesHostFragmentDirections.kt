/*
 * Describes the two navigation actions leaving the search host: one to place autocomplete carrying
 * the search input, one to a single place carrying its id and the Place itself. Each action pairs
 * a destination id from R.id with a Bundle built in getArguments, storing objects as Parcelable if
 * their class implements it, else Serializable, else throwing. The companion functions are the
 * entry points and return the plain NavDirections type.
 */
package com.alrotec.presenter.places.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import java.io.Serializable

class SearchPlacesHostFragmentDirections private constructor() {
    data class ActionToPlaceAutocomplete(
        val input: OuterPlaceSearchInput
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_place_autocomplete

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key "input" must match the name the autocomplete destination reads its argument
            // from.
            if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                result.putParcelable("input", this.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                result.putSerializable("input", this.input as Serializable)
            } else {
                throw UnsupportedOperationException(OuterPlaceSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class ActionToSinglePlace(
        val placeId: Long,
        val place: Place
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_single_place

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The id is stored as a long under "placeId" next to the full Place under "place", so
            // the destination gets both.
            result.putLong("placeId", this.placeId)
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                result.putParcelable("place", this.place as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                result.putSerializable("place", this.place as Serializable)
            } else {
                throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToPlaceAutocomplete(input: OuterPlaceSearchInput): NavDirections =
            ActionToPlaceAutocomplete(input)

        fun actionToSinglePlace(placeId: Long, place: Place): NavDirections =
            ActionToSinglePlace(placeId, place)
    }
}
