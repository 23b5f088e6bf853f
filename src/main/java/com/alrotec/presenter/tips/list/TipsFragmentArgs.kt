/*
 * Holds the arguments for the tips list screen and converts them to and from a Bundle under the
 * keys id, tipType, count and positionToShow. toBundle writes every field. fromBundle requires id
 * and tipType, and falls back to 0 for count and -1 for positionToShow, matching the constructor
 * defaults, so a round trip yields an equal object.
 */
package com.alrotec.presenter.tips.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.tip.model.Tip
import java.io.Serializable

data class TipsFragmentArgs(
    val id: Long,
    val tipType: Tip.Type,
    val count: Int = 0,
    val positionToShow: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("id", this.id)
        // Tip.Type is checked by reflection. Parcelable is preferred, then Serializable, which
        // every Kotlin enum is, and anything else throws.
        if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
            bundle.putParcelable("tipType", this.tipType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
            bundle.putSerializable("tipType", this.tipType)
        } else {
            throw UnsupportedOperationException(Tip.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        bundle.putInt("count", this.count)
        bundle.putInt("positionToShow", this.positionToShow)
        return bundle
    }

    companion object {
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): TipsFragmentArgs {
            var id: Long
            var tipType: Tip.Type?
            var count: Int
            var positionToShow: Int
            // The class loader must be set before reading so that Parcelable values can be
            // unmarshalled with this app's classes.
            bundle.classLoader = TipsFragmentArgs::class.java.classLoader
            // The checks are nested, so a bundle missing both id and tipType reports id first.
            if (bundle.containsKey("id")) {
                id = bundle.getLong("id")
                if (bundle.containsKey("tipType")) {
                    if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java) || Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                        // A key that is present but holds null still passes containsKey, so null
                        // is rejected explicitly here.
                        tipType = bundle.get("tipType") as Tip.Type?
                        if (tipType == null) {
                            throw IllegalArgumentException("Argument \"tipType\" is marked as non-null but was passed a null value.")
                        }
                        if (bundle.containsKey("count")) {
                            count = bundle.getInt("count")
                        } else {
                            count = 0
                        }
                        if (bundle.containsKey("positionToShow")) {
                            positionToShow = bundle.getInt("positionToShow")
                        } else {
                            positionToShow = -1
                        }
                        return TipsFragmentArgs(id, tipType, count, positionToShow)
                    }
                    // Only reached when Tip.Type is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(Tip.Type::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                throw IllegalArgumentException("Required argument \"tipType\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
    }
}
