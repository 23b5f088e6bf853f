/*
 * Describes the navigation action from the gallery to the photo viewer. ActionToPhotosViewer
 * carries the action id plus personId, entityId, selectedPos and type, and getArguments packs them
 * into a Bundle under those same names. The outer class cannot be instantiated, so callers use the
 * companion factory, which returns the action typed as NavDirections, or the data class itself.
 */
package com.alrotec.presenter.photo.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.photo.model.Photo
import java.io.Serializable

class PhotoGalleryFragmentDirections private constructor() {
    data class ActionToPhotosViewer(
        val personId: Long = -1,
        val entityId: Long = -1,
        val selectedPos: Int = 0,
        val type: Photo.Type
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_photos_viewer

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val __result = Bundle()
            __result.putLong("personId", this.personId)
            __result.putLong("entityId", this.entityId)
            __result.putInt("selectedPos", this.selectedPos)
            // type is written as Parcelable if Photo.Type implements it, otherwise as
            // Serializable, otherwise this throws UnsupportedOperationException. This is the same
            // order PhotoGalleryFragmentArgs.toBundle uses.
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

    companion object {
        fun actionToPhotosViewer(
            personId: Long = -1,
            entityId: Long = -1,
            selectedPos: Int = 0,
            type: Photo.Type
        ): NavDirections =
            ActionToPhotosViewer(
                personId,
                entityId,
                selectedPos,
                type
            )
    }
}
