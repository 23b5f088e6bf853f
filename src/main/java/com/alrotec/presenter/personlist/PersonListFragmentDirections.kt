/*
 * Builds the NavDirections used to leave the person list screen, each pairing an action id with an
 * argument Bundle. The class itself cannot be instantiated, so callers use the companion
 * factories. The user-profile action carries no arguments. The person-profile action serializes a
 * Person plus a Long id, and the pending-followers action carries an Int count.
 */
package com.alrotec.presenter.personlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import java.io.Serializable

class PersonListFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, because this destination
         * takes no arguments.
         */
        fun actionToUserProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_profile_fragment)

        /**
         * personId falls back to 0 when the caller passes only a person, and that 0 is still
         * written into the Bundle.
         */
        fun actionToPersonProfileFragment(person: Person, personId: Long = 0): NavDirections =
            ActionToPersonProfileFragment(person, personId)

        fun actionToPendingFollowersFragment(count: Int): NavDirections =
            ActionToPendingFollowersFragment(count)
    }

    data class ActionToPersonProfileFragment(
        val person: Person,
        val personId: Long = 0,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_profile_fragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The branch is chosen by Person's declared class, not by the value, and
                // Parcelable is checked before Serializable.
                if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
                    result.putParcelable("person", this.person as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
                    @Suppress("UNCHECKED_CAST")
                    result.putSerializable("person", this.person as Serializable)
                } else {
                    throw UnsupportedOperationException(Person::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Always written, so the receiver finds "personId" even when the default 0 was
                // used.
                result.putLong("personId", this.personId)
                return result
            }
    }

    data class ActionToPendingFollowersFragment(val count: Int) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_pending_followers_fragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Stored as given under "count", with no range check, so zero or negative counts
                // pass through unchanged.
                result.putInt("count", this.count)
                return result
            }
    }
}
