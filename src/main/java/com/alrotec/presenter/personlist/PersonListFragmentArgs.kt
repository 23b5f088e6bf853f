/*
 * Moves the single navigation argument, a PersonListType, between a Bundle and a typed object.
 * toBundle stores it under "type", as a Parcelable if PersonListType implements that interface and
 * otherwise as a Serializable, and fromBundle reads the same key back. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null. Both directions throw
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package com.alrotec.presenter.personlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PersonListFragmentArgs(
    val type: PersonListType,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, so every value takes the same branch, and Parcelable
        // wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(PersonListType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonListFragmentArgs {
            // Gives the Bundle this app's class loader, so a stored app class can be resolved when
            // it is unparcelled.
            bundle.setClassLoader(PersonListFragmentArgs::class.java.classLoader)
            val __type : PersonListType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    __type = bundle.get("type") as PersonListType?
                } else {
                    throw UnsupportedOperationException(PersonListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default value exists, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return PersonListFragmentArgs(__type)
        }
    }
}
