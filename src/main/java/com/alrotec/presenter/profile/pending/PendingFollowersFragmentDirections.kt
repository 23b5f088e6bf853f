/*
 * Describes the navigation step from the pending-followers screen to a person's profile, carrying
 * the chosen person and an id as arguments. The companion factory builds it, and the private
 * constructor leaves the outer class as a namespace only.
 */
package com.alrotec.presenter.profile.pending

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import java.io.Serializable

class PendingFollowersFragmentDirections private constructor() {
    data class ActionToPersonProfileFragment(
        val person: Person,
        val personId: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_profile_fragment

        /**
         * Person goes under "person" as Parcelable if it implements that, otherwise as
         * Serializable; if it implements neither, this call throws.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
                result.putParcelable("person", this.person as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
                result.putSerializable("person", this.person as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Person::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // personId is always written, so the destination reads 0 when the caller kept the
            // default.
            result.putLong("personId", this.personId)
            return result
        }
    }

    companion object {
        fun actionToPersonProfileFragment(
            person: Person,
            personId: Long = 0
        ): NavDirections = ActionToPersonProfileFragment(person, personId)
    }
}
