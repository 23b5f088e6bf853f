/*
 * Carries the person profile screen's navigation arguments. fromBundle reads a person id and an
 * optional Person from a Bundle, falling back to 0 and null when a key is absent. toBundle writes
 * both back under the same "personId" and "person" keys, so the two methods must keep those keys
 * in step.
 */
package com.alrotec.presenter.profile.person

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.alrotec.domain.person.model.Person
import java.io.Serializable

data class PersonProfileFragmentArgs(
    val personId: Long = 0L,
    val person: Person? = null
) : NavArgs {
    companion object {
        @Suppress("unchecked_cast", "deprecation", "RemoveRedundantQualifierName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonProfileFragmentArgs {
            // Sets the class loader before any read, so the Person value stored in the bundle can
            // be restored with this app's classes.
            bundle.classLoader = PersonProfileFragmentArgs::class.java.classLoader
            val __personId : Long
            if (bundle.containsKey("personId")) {
                __personId = bundle.getLong("personId")
            } else {
                __personId = 0L
            }
            val __person : Person?
            if (bundle.containsKey("person")) {
                // Person is read only if it implements Parcelable or Serializable; otherwise a
                // present "person" key makes the method throw rather than return a wrongly typed
                // value.
                if (Parcelable::class.java.isAssignableFrom(Person::class.java) ||
                        Serializable::class.java.isAssignableFrom(Person::class.java)) {
                    __person = bundle.get("person") as Person?
                } else {
                    throw UnsupportedOperationException(Person::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __person = null
            }
            return PersonProfileFragmentArgs(__personId, __person)
        }
    }
    @Suppress("CAST_NEVER_SUCCEEDS", "RemoveRedundantQualifierName")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("personId", this.personId)
        // Parcelable is checked first, so a Person implementing both is stored as Parcelable; if
        // it implements neither, no "person" key is written and fromBundle later yields null.
        if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
            __result.putParcelable("person", this.person as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
            __result.putSerializable("person", this.person as Serializable?)
        }
        return __result
    }
}
