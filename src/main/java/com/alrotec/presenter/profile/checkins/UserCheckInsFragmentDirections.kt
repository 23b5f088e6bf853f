/*
 * Builds the navigation action from the check-ins screen to place details, packing placeId and an
 * optional Place into the argument Bundle. The fragment passes only the id, so place stays null
 * there.
 */
package com.alrotec.presenter.profile.checkins

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import java.io.Serializable

class UserCheckInsFragmentDirections private constructor() {
  data class ActionToPlaceDetailsFragment(
    val placeId: Long,
    val place: Place? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_place_details_fragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("placeId", this.placeId)
        // Place is stored as Parcelable or as Serializable, depending on which one its class
        // implements; if it implements neither, no "place" key is added.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
          result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
          result.putSerializable("place", this.place as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionToPlaceDetailsFragment(placeId: Long, place: Place? = null): NavDirections =
        ActionToPlaceDetailsFragment(placeId, place)
  }
}
