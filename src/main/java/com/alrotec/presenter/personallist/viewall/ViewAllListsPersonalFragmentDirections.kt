/*
 * Describes navigation from the view-all personal lists screen to the create personal list screen.
 * The companion factory builds an action object that carries a mode and an optional list, and
 * Navigation asks that object for the action id and for an arguments Bundle. The Bundle keys mode
 * and personalList are the names the destination reads, so they must stay in step with it.
 */
package com.alrotec.presenter.personallist.viewall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.personallist.create.PersonalListMode
import java.io.Serializable

class ViewAllListsPersonalFragmentDirections private constructor() {
    /**
     * Keeps mode required and personalList optional, so a caller can open the create screen
     * without an existing list.
     */
    data class ActionViewAllListsPersonalFragmentToCreatePersonalListFragment(
        val mode: PersonalListMode,
        val personalList: PersonalList? = null,
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_viewAllListsPersonalFragment_to_createPersonalListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // mode must be storable; a type implementing neither Parcelable nor Serializable
            // throws here rather than silently dropping the argument.
            if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            } else {
                throw UnsupportedOperationException(
                        PersonalListMode::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // personalList is written even when null, and is skipped without error only if
            // PersonalList implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                result.putParcelable("personalList", this.personalList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                result.putSerializable("personalList", this.personalList as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionViewAllListsPersonalFragmentToCreatePersonalListFragment(
            mode: PersonalListMode,
            personalList: PersonalList? = null,
        ): NavDirections =
                ActionViewAllListsPersonalFragmentToCreatePersonalListFragment(mode, personalList)
    }
}
