/*
 * Builds the navigation action from the bookmarks screen to place details, carrying the place id
 * and an optional Place. The fragment calls the companion function, and the data class supplies
 * the action id and packs both values into a Bundle.
 */
package com.alrotec.presenter.profile.bookmarks.place

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import java.io.Serializable

class UserPlaceBookmarksFragmentDirections private constructor() {

    data class ActionToPlaceDetailsFragment(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_to_place_details_fragment

        override fun getArguments(): Bundle = Bundle().also { bundle ->
            bundle.putLong("placeId", this.placeId)
            // Place is stored as Parcelable if its class implements it, otherwise as Serializable;
            // if it implements neither, only placeId is put.
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                bundle.putParcelable("place", this.place as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                bundle.putSerializable("place", this.place as Serializable?)
            }
        }
    }

    companion object {

        fun actionToPlaceDetailsFragment(placeId: Long, place: Place? = null): NavDirections =
            ActionToPlaceDetailsFragment(placeId, place)
    }
}
