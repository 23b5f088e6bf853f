/*
 * Navigation directions from the connections screen. One action carries no arguments. The other
 * wraps a PersonListType in a data class whose getArguments packs it into a Bundle for the person
 * list destination.
 */
package com.alrotec.presenter.settings.connections

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

class ConnectionsFragmentDirections private constructor() {

    data class ActionToPersonListFragment(
        val type: PersonListType,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_list_fragment

        /**
         * The runtime check on PersonListType's class decides how the argument is stored under the
         * key "type": as a Parcelable if it implements Parcelable, otherwise as a Serializable. If
         * it implements neither, building the arguments throws UnsupportedOperationException.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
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

    companion object {
        /**
         * The search action takes no arguments, so a plain action-only direction is enough.
         */
        fun actionToSearchPerson(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search_person)

        fun actionToPersonListFragment(type: PersonListType): NavDirections = ActionToPersonListFragment(type)
    }
}
