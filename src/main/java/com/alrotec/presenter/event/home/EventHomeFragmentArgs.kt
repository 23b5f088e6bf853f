/*
 * Holds the optional EventSearchInput a home destination receives and converts it to and from a
 * Bundle under the key "input". toBundle stores it as Parcelable when the type supports that, else
 * as Serializable; fromBundle reads it back, giving null when the key is absent.
 */
package com.alrotec.presenter.event.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.presenter.event.general.EventSearchInput
import java.io.Serializable

data class EventHomeFragmentArgs(
    val input: EventSearchInput? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // EventSearchInput implements Parcelable, so this branch is taken; a null input is stored
        // as a null entry rather than left out.
        if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
            result.putParcelable("input", this.input)
        } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
            result.putSerializable("input", this.input as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventHomeFragmentArgs {
            // The bundle needs the app's class loader to unparcel EventSearchInput.
            bundle.setClassLoader(EventHomeFragmentArgs::class.java.classLoader)
            val __input : EventSearchInput?
            if (bundle.containsKey("input")) {
                if (!Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                    if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                        __input = bundle.get("input") as EventSearchInput?
                    } else {
                        throw UnsupportedOperationException("${EventSearchInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    __input = bundle.get("input") as EventSearchInput?
                }
            } else {
                __input = null
            }
            return EventHomeFragmentArgs(__input)
        }
    }
}
