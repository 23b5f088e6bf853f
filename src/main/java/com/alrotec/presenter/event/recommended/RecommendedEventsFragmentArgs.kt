/*
 * Carries the viewMode navigation argument for the recommended-events screen to and from a Bundle
 * under the key "viewMode", defaulting to EventViewMode.EVENT. toBundle picks Parcelable or
 * Serializable storage by checking at runtime which interface EventViewMode implements. fromBundle
 * reads the value back by the same key.
 */
package com.alrotec.presenter.event.recommended

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

data class RecommendedEventsFragmentArgs(
    val viewMode: EventViewMode = EventViewMode.EVENT,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable. If it
        // implements neither, the key is left out and fromBundle falls back to the default.
        if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
            result.putParcelable("viewMode", this.viewMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
            result.putSerializable("viewMode", this.viewMode as Serializable)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendedEventsFragmentArgs {
            // Points the Bundle at this app's class loader so app classes can be unparceled when
            // viewMode is read.
            bundle.classLoader = RecommendedEventsFragmentArgs::class.java.classLoader
            val __viewMode: EventViewMode
            if (bundle.containsKey("viewMode")) {
                // The type check runs only when the key is present; an absent key never reaches
                // it.
                if (!Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)
                    && !Serializable::class.java.isAssignableFrom(EventViewMode::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${EventViewMode::class.java.name} must implement Parcelable or Serializable or must be an" +
                            " Enum."
                    )
                }
                // A key that is present but holds null is rejected, while an absent key yields the
                // EVENT default below.
                __viewMode = bundle.get("viewMode") as EventViewMode?
                    ?: throw IllegalArgumentException(
                        "Argument \"viewMode\" is marked as non-null but was passed a null value."
                    )
            } else {
                __viewMode = EventViewMode.EVENT
            }
            return RecommendedEventsFragmentArgs(__viewMode)
        }
    }
}
