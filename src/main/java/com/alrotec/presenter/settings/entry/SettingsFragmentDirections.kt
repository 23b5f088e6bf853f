/*
 * Builds the navigation actions that lead away from the settings screen. Connections, edit profile
 * and languages carry only an action id. The person-list action also carries a PersonListType,
 * which it packs into a Bundle under the key "type".
 */
package com.alrotec.presenter.settings.entry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

class SettingsFragmentDirections private constructor() {

    companion object {
        fun actionToConnections(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_connections)
        }

        fun actionToEditProfile(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_edit_profile)
        }

        fun actionToLanguages(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_languages)
        }

        /**
         * The type becomes the single argument, and the class's equality follows it because it is
         * a data class.
         */
        fun actionToPersonListFragment(type: PersonListType): NavDirections =
            ActionToPersonListFragment(type)
    }

    data class ActionToPersonListFragment(val type: PersonListType) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_list_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check is on the PersonListType class, not on the value, so the same branch is
            // taken for every call. Parcelable wins if both interfaces apply. If neither applies,
            // every call throws.
            if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            } else {
                throw UnsupportedOperationException(PersonListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
