/*
 * Carries the required personId navigation argument and converts it to and from a Bundle under the
 * key "personId". There is no default value, so fromBundle rejects a bundle that lacks the key.
 */
package com.alrotec.presenter.photo.person

import android.os.Bundle
import androidx.navigation.NavArgs

data class PersonPhotosHostFragmentArgs(
        val personId: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("personId", this.personId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonPhotosHostFragmentArgs {
            bundle.setClassLoader(PersonPhotosHostFragmentArgs::class.java.classLoader)
            val __personId : Long
            // The key is checked first because getLong would silently return 0 for a missing key.
            if (bundle.containsKey("personId")) {
                __personId = bundle.getLong("personId")
            } else {
                throw IllegalArgumentException("Required argument \"personId\" is missing and does not have an android:defaultValue")
            }
            return PersonPhotosHostFragmentArgs(__personId)
        }
    }
}
