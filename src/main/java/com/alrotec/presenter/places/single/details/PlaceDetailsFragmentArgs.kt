/*
 * Converts the place-details screen arguments to and from a Bundle. toBundle writes placeId under
 * the "placeId" key and the optional place under "place", and fromBundle reads the same two keys
 * back, so both methods must keep those key strings matching.
 */
package com.alrotec.presenter.places.single.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.places.places.model.Place
import java.io.Serializable

data class PlaceDetailsFragmentArgs(
    val placeId: Long,
    val place: Place? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("placeId", this.placeId)
        // The storage call depends on Place's type. If Place is neither Parcelable nor
        // Serializable, nothing is written under "place", and fromBundle then returns a null
        // place.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("place", this.place as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PlaceDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal a stored Place using this app's
            // classes.
            bundle.classLoader = PlaceDetailsFragmentArgs::class.java.classLoader
            val __placeId : Long
            // placeId has no default value, so a bundle without it fails with
            // IllegalArgumentException rather than producing an id.
            if (bundle.containsKey("placeId")) {
                __placeId = bundle.getLong("placeId")
            } else {
                throw IllegalArgumentException("Required argument \"placeId\" is missing and does not have an android:defaultValue")
            }
            val __place : Place?
            if (bundle.containsKey("place")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                        Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    __place = bundle.get("place") as Place?
                } else {
                    throw UnsupportedOperationException(Place::class.java.name + " must implement Parcelable or Serializable or must be an Enum.") 
                }
            } else {
                // A missing "place" key is not an error: the value falls back to null, which
                // matches the constructor default.
                __place = null
            }
            return PlaceDetailsFragmentArgs(__placeId, __place)
        }
    }
}
