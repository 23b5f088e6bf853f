/*
 * Carries the one required OuterPlaceSearchInput for the place autocomplete screen through a
 * navigation Bundle under the key "input". toBundle stores it as Parcelable or Serializable
 * depending on what the type implements, and fromBundle reads it back under the same key.
 * fromBundle rejects a missing key or a null value with IllegalArgumentException.
 */
package com.alrotec.presenter.places.autocomplete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import java.io.Serializable

data class PlaceAutocompleteFragmentArgs(val input: OuterPlaceSearchInput) : NavArgs {
    fun toBundle(): Bundle {
        @Suppress("CAST_NEVER_SUCCEEDS")
        return Bundle().apply {
            // The check is made on the declared class, not the instance. Parcelable wins when the
            // type implements both, and a type implementing neither throws before anything is
            // stored.
            if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putParcelable("input", this@PlaceAutocompleteFragmentArgs.input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putSerializable(
                    "input",
                    this@PlaceAutocompleteFragmentArgs.input as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    OuterPlaceSearchInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaceAutocompleteFragmentArgs {
            // Setting the class loader before reading lets the bundle rebuild the app's own
            // Parcelable classes.
            bundle.classLoader = PlaceAutocompleteFragmentArgs::class.java.classLoader
            @Suppress("IMPLICIT_CAST_TO_ANY")
            val __input = if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)
                ) {
                    // get returns whichever form toBundle stored, so one cast covers both the
                    // Parcelable and the Serializable case.
                    bundle.get("input") as OuterPlaceSearchInput?
                } else {
                    throw UnsupportedOperationException(
                        OuterPlaceSearchInput::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null passes the containsKey check, so null must be
            // checked separately.
            if (__input == null) {
                throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
            }
            return PlaceAutocompleteFragmentArgs(__input)
        }
    }
}
