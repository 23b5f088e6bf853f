/*
 * Builds the navigation actions that leave the person profile screen. Each companion factory wraps
 * its values in a NavDirections whose action id picks the destination and whose getArguments
 * bundle carries the arguments. Photos and tips both receive the person id under "personId", and
 * the person list receives its type under "type". The user profile action carries no arguments, so
 * it uses ActionOnlyNavDirections.
 */
package com.alrotec.presenter.profile.person

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point; no instance is
 * ever needed.
 */
class PersonProfileFragmentDirections private constructor() {
    companion object {
        fun actionToPersonListFragment(type: PersonListType): NavDirections =
            ActionToPersonListFragment(type)

        fun actionToPhotos(personId: Long): NavDirections = ActionToPhotos(personId)

        fun actionToTips(personId: Long): NavDirections = ActionToTips(personId)

        fun actionToUserProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_profile_fragment)
    }

    /**
     * As a data class, two ActionToPhotos values with the same personId are equal, and the same
     * holds for the other action classes.
     */
    data class ActionToPhotos(val personId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_photos

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("personId", this.personId)
            return result
        }
    }

    data class ActionToPersonListFragment(val type: PersonListType) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_list_fragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type is stored as Parcelable when possible and otherwise as Serializable. If
            // PersonListType is neither, every call to getArguments throws
            // UnsupportedOperationException instead of returning a bundle without "type".
            if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(PersonListType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class ActionToTips(val personId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_tips

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("personId", this.personId)
            return result
        }
    }
}
