/*
 * Converts the map screen's three navigation arguments (place name, Location and From origin)
 * between a Bundle and typed fields. fromBundle reads each key and throws IllegalArgumentException
 * when a key is missing or holds null. toBundle writes the same keys back, so the key strings in
 * the two methods must stay identical. Location and From are stored as Parcelable when they
 * implement it and as Serializable otherwise. Either method throws UnsupportedOperationException
 * when a type is neither.
 */
package com.alrotec.presenter.map

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.alrotec.domain.general.model.Location

import java.io.Serializable

data class MapFragmentArgs(
    val name: String,
    val location: Location,
    val from: From,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Uses this class's loader so that app-defined Parcelable values such as Location can
            // be unmarshalled from the bundle.
            bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
            // Required argument: name
            val name = if (bundle.containsKey("name")) {
                bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // Required argument: location
            val location = if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(Location::class.java) || Serializable::class.java.isAssignableFrom(Location::class.java)) {
                    // bundle.get returns whichever object was stored, so a value of another type
                    // under "location" makes the cast throw ClassCastException.
                    bundle.get("location") as Location? ?: throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Location::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            // Required argument: from
            val from = if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(From::class.java) || Serializable::class.java.isAssignableFrom(From::class.java)) {
                    // Follows the same rule as location: a null value is rejected, and a value of
                    // the wrong type fails the cast.
                    bundle.get("from") as From? ?: throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(From::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(name, location, from)
        }
    }
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        // Parcelable is tried first, so a type implementing both interfaces is written as
        // Parcelable. The generic get in fromBundle reads back either form.
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
            result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
            result.putSerializable("location", this.location as Serializable)
        } else {
            throw UnsupportedOperationException(Location::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(From::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(From::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        } else {
            throw UnsupportedOperationException(From::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
