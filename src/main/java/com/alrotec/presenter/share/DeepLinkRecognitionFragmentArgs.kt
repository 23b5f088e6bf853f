/*
 * Carries three optional share ids between navigation destinations: toBundle writes each one under
 * its own key, and fromBundle reads them back, giving null for any key the bundle lacks.
 */
package com.alrotec.presenter.share

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeepLinkRecognitionFragmentArgs(
    val placeShareId: String? = null,
    val eventShareId: String? = null,
    val experienceShareId: String? = null
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("placeShareId", this.placeShareId)
        result.putString("eventShareId", this.eventShareId)
        result.putString("experienceShareId", this.experienceShareId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkRecognitionFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read out of it.
            bundle.setClassLoader(DeepLinkRecognitionFragmentArgs::class.java.classLoader)
            val __placeShareId : String?
            if (bundle.containsKey("placeShareId")) {
                __placeShareId = bundle.getString("placeShareId")
            } else {
                __placeShareId = null
            }
            val __eventShareId : String?
            if (bundle.containsKey("eventShareId")) {
                __eventShareId = bundle.getString("eventShareId")
            } else {
                __eventShareId = null
            }
            // experienceShareId is read without a containsKey check, but getString returns null
            // for a missing key, so the result matches the other two fields.
            return DeepLinkRecognitionFragmentArgs(__placeShareId, __eventShareId, bundle.getString("experienceShareId"))
        }
    }
}
