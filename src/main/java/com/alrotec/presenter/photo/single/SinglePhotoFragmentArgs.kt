/*
 * Carries the three arguments of the single-photo screen and converts them to and from a Bundle
 * under the keys "id", "photoId" and "photoType". toBundle writes both Longs directly and stores
 * the type as Parcelable or Serializable, depending on which interface the Photo.Type class
 * implements. fromBundle reads the keys back and throws when any key is missing or the type is
 * null. Both methods must use the same key names, so renaming a key in one means renaming it in
 * the other.
 */
package com.alrotec.presenter.photo.single

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.photo.model.Photo
import java.io.Serializable

data class SinglePhotoFragmentArgs(
    val id: Long,
    val photoId: Long,
    val photoType: Photo.Type
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("photoId", this.photoId)
        // The check is made on the class rather than the value, so every call takes the same
        // branch. A class that implements both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
            result.putParcelable("photoType", this.photoType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
            result.putSerializable("photoType", this.photoType as Serializable)
        } else {
            throw UnsupportedOperationException(
                Photo.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SinglePhotoFragmentArgs {
            // The class loader is set before any value is read so that a Parcelable photoType can
            // be rebuilt from this app's classes.
            bundle.classLoader = SinglePhotoFragmentArgs::class.java.classLoader
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            val __photoId : Long
            if (bundle.containsKey("photoId")) {
                __photoId = bundle.getLong("photoId")
            } else {
                throw IllegalArgumentException("Required argument \"photoId\" is missing and does not have an android:defaultValue")
            }
            val __photoType : Photo.Type?
            if (bundle.containsKey("photoType")) {
                if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                    // bundle.get returns the value in whichever form toBundle stored it, so this
                    // one cast covers both branches. A key that is present but holds null is
                    // rejected just below.
                    __photoType = bundle.get("photoType") as Photo.Type?
                    if (__photoType == null) {
                        throw IllegalArgumentException("Argument \"photoType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Photo.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoType\" is missing and does not have an android:defaultValue")
            }
            return SinglePhotoFragmentArgs(__id, __photoId, __photoType)
        }
    }
}
