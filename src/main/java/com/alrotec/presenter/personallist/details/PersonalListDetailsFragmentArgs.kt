/*
 * Carries the single required PersonalList argument for the personal list details screen to and
 * from a Bundle under the key "list". toBundle stores it as Parcelable or Serializable, whichever
 * PersonalList implements, checking Parcelable first. fromBundle reads the value back and rejects
 * a missing or null entry.
 */
package com.alrotec.presenter.personallist.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.personalist.model.PersonalList
import java.io.Serializable

data class PersonalListDetailsFragmentArgs(
    val list: PersonalList
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. A type implementing neither makes this method throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
            result.putParcelable("list", this.list as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
            result.putSerializable("list", this.list as Serializable)
        } else {
            throw UnsupportedOperationException(PersonalList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalListDetailsFragmentArgs {
            // The class loader is set before any read so the PersonalList class can be resolved
            // when the bundle is unparceled.
            bundle.setClassLoader(PersonalListDetailsFragmentArgs::class.java.classLoader)
            val __list : PersonalList?
            if (bundle.containsKey("list")) {
                if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast accepts it. A
                    // stored null passes the cast and is rejected by the check below.
                    __list = bundle.get("list") as PersonalList?
                } else {
                    throw UnsupportedOperationException(PersonalList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__list == null) {
                    throw IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists for "list", so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue")
            }
            return PersonalListDetailsFragmentArgs(__list)
        }
    }
}
