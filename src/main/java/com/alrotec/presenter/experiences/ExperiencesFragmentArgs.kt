/*
 * Carries the optional search input passed to the experiences screen. It converts that input to
 * and from a navigation Bundle under the key "input", and fromBundle rebuilds what toBundle wrote.
 */
package com.alrotec.presenter.experiences

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.event.general.EventSearchInput
import java.io.Serializable

data class ExperiencesFragmentArgs(
        val input: EventSearchInput? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check picks the Bundle method. If EventSearchInput is neither Parcelable nor
        // Serializable, nothing is stored, so fromBundle later yields a null input.
        if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
            result.putSerializable("input", this.input as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExperiencesFragmentArgs {
            bundle.setClassLoader(ExperiencesFragmentArgs::class.java.classLoader)
            val __input : EventSearchInput?
            if (bundle.containsKey("input")) {
                // A present key with an unsupported type fails loudly with an exception, while a
                // missing key just means no input.
                if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java) || Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                    __input = bundle.get("input") as EventSearchInput?
                } else {
                    throw UnsupportedOperationException(EventSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __input = null
            }
            return ExperiencesFragmentArgs(__input)
        }
    }
}
