/*
 * Carries the four arguments of the photo viewer screen and converts them to and from a Bundle.
 * fromBundle reads each key and falls back to -1 for the two ids and 0 for selectedPos, while type
 * has no default and must be present and non-null. toBundle writes all four keys, so its output
 * reads back through fromBundle into an equal object.
 */
package com.alrotec.presenter.photo.viewer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.photo.model.Photo
import java.io.Serializable

data class PhotosViewerFragmentArgs(
    val personId: Long = -1L,
    val entityId: Long = -1L,
    val selectedPos: Int = 0,
    val type: Photo.Type
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotosViewerFragmentArgs {
            // Set before any read so that a Parcelable or Serializable value under type can be
            // unpacked with this app's classes.
            bundle.setClassLoader(PhotosViewerFragmentArgs::class.java.classLoader)
            val __personId : Long
            // Example: a bundle holding only type yields personId -1, entityId -1 and selectedPos
            // 0.
            __personId = if (bundle.containsKey("personId")) {
                bundle.getLong("personId")
            } else {
                -1L
            }
            val __entityId : Long
            __entityId = if (bundle.containsKey("entityId")) {
                bundle.getLong("entityId")
            } else {
                -1L
            }
            val __selectedPos : Int
            __selectedPos = if (bundle.containsKey("selectedPos")) {
                bundle.getInt("selectedPos")
            } else {
                0
            }
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // This runs only after the key check, so a missing type reports the missing argument
            // rather than this type error.
            if (!Parcelable::class.java.isAssignableFrom(Photo.Type::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                throw UnsupportedOperationException(Photo.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A value of another class under type fails this cast with ClassCastException, while a
            // stored null gets past it and is rejected below.
            val __type = bundle.get("type") as Photo.Type?
            if (__type == null) {
                throw IllegalArgumentException("Argument \"type\" is marked as non-null but was " +
                        "passed a null value.")
            }
            return PhotosViewerFragmentArgs(__personId, __entityId, __selectedPos, __type)
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("personId", this.personId)
        __result.putLong("entityId", this.entityId)
        __result.putInt("selectedPos", this.selectedPos)
        // Parcelable is tried before Serializable, so a type that implements both is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
            __result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
            __result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(Photo.Type::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
