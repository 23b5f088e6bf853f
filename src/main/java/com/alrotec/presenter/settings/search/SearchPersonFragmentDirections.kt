/*
 * Builds the navigation actions that leave the person search screen: one to a person profile
 * carrying a Person and a numeric id, and one with no arguments to the user profile. The data
 * class turns its two fields into a Bundle under the keys "person" and "personId", which the
 * destination reads back by those same names. Callers go through the companion factories, since
 * the outer class has a private constructor and holds no state.
 */
package com.alrotec.presenter.settings.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import java.io.Serializable

class SearchPersonFragmentDirections private constructor() {

    /**
     * personId defaults to 0 when the caller leaves it out, and it is written to the bundle
     * separately from whatever id the Person itself holds.
     */
    data class ActionToPersonProfileFragment(val person: Person, val personId: Long = 0) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_profile_fragment

        override fun getArguments(): Bundle {
                val bundle = Bundle()
                when {
                    // Parcelable is tested first, so a Person implementing both interfaces is
                    // stored as Parcelable. If it implements neither, the exception is thrown when
                    // the arguments are requested, not when the directions object is built.
                    Parcelable::class.java.isAssignableFrom(Person::class.java) -> {
                        bundle.putParcelable("person", person as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Person::class.java) -> {
                        bundle.putSerializable("person", person as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        Person::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putLong("personId", this.personId)
                return bundle
            }
    }

    companion object {
        fun actionToPersonProfileFragment(person: Person, personId: Long = 0): NavDirections =
            ActionToPersonProfileFragment(person, personId)

        /**
         * This action carries no arguments, so the destination receives an empty bundle.
         */
        fun actionToUserProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_profile_fragment)
    }
}
