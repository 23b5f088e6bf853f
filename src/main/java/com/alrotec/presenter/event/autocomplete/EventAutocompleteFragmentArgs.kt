/*
 * Holds the single navigation argument of the autocomplete screen and converts it to and from a
 * Bundle under the key "input". Both directions check at runtime whether EventSearchInput is
 * Parcelable or Serializable and pick the matching Bundle call. fromBundle throws when the key is
 * absent, the stored value is null, or the type supports neither form.
 */
package com.alrotec.presenter.event.autocomplete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.event.general.EventSearchInput
import java.io.Serializable

data class EventAutocompleteFragmentArgs(

    val input: EventSearchInput

) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
            result.putSerializable("input", this.input as Serializable)
        } else {
            throw UnsupportedOperationException(EventSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): EventAutocompleteFragmentArgs {
            // Sets the class loader so custom Parcelable values in the bundle can be rebuilt when
            // read.
            bundle.setClassLoader(EventAutocompleteFragmentArgs::class.java.classLoader)
            val __input: EventSearchInput?
            if (bundle.containsKey("input")) {
                if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)
                ) {
                    // Read through the untyped getter and cast, which works for whichever form
                    // toBundle used.
                    __input = bundle["input"] as EventSearchInput?
                    if (__input == null) {
                        throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EventSearchInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return EventAutocompleteFragmentArgs(__input)
        }
    }
}
