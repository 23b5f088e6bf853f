/*
 * Describes the navigation action from the person photos host to the photo viewer. actionToViewer
 * builds an ActionToViewer, and the navigation library reads its action id and argument Bundle to
 * perform the move.
 */
package com.alrotec.presenter.photo.person

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.photo.model.Photo
import java.io.Serializable

class PersonPhotosHostFragmentDirections private constructor() {
    /**
     * The ids default to -1 and the position to 0, but type has no default and must always be
     * given.
     */
    data class ActionToViewer(
            val personId: Long = -1,
            val entityId: Long = -1,
            val selectedPos: Int = 0,
            val type: Photo.Type
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_viewer

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("personId", this.personId)
            result.putLong("entityId", this.entityId)
            result.putInt("selectedPos", this.selectedPos)
            // The type is stored as Parcelable when its class implements that interface, and as
            // Serializable otherwise; an enum is Serializable, so it takes the second branch
            // unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(Photo.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToViewer(
                personId: Long = -1,
                entityId: Long = -1,
                selectedPos: Int = 0,
                type: Photo.Type
        ): NavDirections = ActionToViewer(
                personId,
                entityId,
                selectedPos,
                type
        )
    }
}
