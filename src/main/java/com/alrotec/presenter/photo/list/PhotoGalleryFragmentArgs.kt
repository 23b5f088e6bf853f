/*
 * Holds the gallery screen's navigation arguments and converts them to and from a Bundle under the
 * keys entityId, count and photoType. toBundle writes all three. fromBundle reads them back,
 * requires entityId and photoType, and falls back to 0 when count is absent. photoType is stored
 * as Parcelable or as Serializable, depending on which interface Photo.Type implements, and both
 * directions throw UnsupportedOperationException if it implements neither.
 */
package com.alrotec.presenter.photo.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.photo.model.Photo
import java.io.Serializable

data class PhotoGalleryFragmentArgs(
    val entityId: Long,
    val count: Int = 0,
    val photoType: Photo.Type
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("entityId", this.entityId)
        __result.putInt("count", this.count)
        // Parcelable is checked first, so a type implementing both is written with putParcelable.
        // An enum type would take the Serializable branch, since every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
            __result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
            __result.putSerializable("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(Photo.Type::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoGalleryFragmentArgs {
            // The class loader is needed so that Parcelable values in the bundle can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(PhotoGalleryFragmentArgs::class.java.classLoader)
            val __entityId : Long
            if (bundle.containsKey("entityId")) {
                __entityId = bundle.getLong("entityId")
            } else {
                throw IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue")
            }
            val __count : Int
            if (bundle.containsKey("count")) {
                __count = bundle.getInt("count")
            } else {
                // A missing count becomes 0, the same value as the constructor default.
                __count = 0
            }
            val __photoType : Photo.Type?
            if (bundle.containsKey("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so one
                    // cast covers both storage forms. A value of another type fails the cast with
                    // ClassCastException.
                    __photoType = bundle.get("photoType") as Photo.Type?
                } else {
                    throw UnsupportedOperationException(Photo.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__photoType == null) {
                    throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            return PhotoGalleryFragmentArgs(__entityId, __count, __photoType)
        }
    }
}
