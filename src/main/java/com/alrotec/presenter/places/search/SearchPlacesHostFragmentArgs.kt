/*
 * Carries the search input into the search host screen through a Bundle under the key
 * "outerInput". toBundle stores it as Parcelable if OuterPlaceSearchInput implements Parcelable,
 * else as Serializable, else throws; fromBundle reads the same key back and fails when the key is
 * missing, the value is null or the type supports neither form.
 */
package com.alrotec.presenter.places.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import java.io.Serializable

data class SearchPlacesHostFragmentArgs(
    val outerInput: OuterPlaceSearchInput
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so it picks the same branch for every instance.
        if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
            result.putParcelable("outerInput", this.outerInput as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
            result.putSerializable("outerInput", this.outerInput as Serializable)
        } else {
            throw UnsupportedOperationException(OuterPlaceSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchPlacesHostFragmentArgs {
            // Setting the class loader lets the Bundle rebuild app classes when it unparcels the
            // stored value.
            bundle.setClassLoader(SearchPlacesHostFragmentArgs::class.java.classLoader)
            val __outerInput: OuterPlaceSearchInput?
            if (bundle.containsKey("outerInput")) {
                if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java) || Serializable::class.java.isAssignableFrom(
                        OuterPlaceSearchInput::class.java
                    )
                ) {
                    // A present key holding null is rejected, because the argument is non-null.
                    __outerInput = bundle.get("outerInput") as OuterPlaceSearchInput?
                    if (__outerInput == null) {
                        throw IllegalArgumentException("Argument \"outerInput\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(OuterPlaceSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"outerInput\" is missing and does not have an android:defaultValue")
            }
            return SearchPlacesHostFragmentArgs(__outerInput)
        }
    }
}
