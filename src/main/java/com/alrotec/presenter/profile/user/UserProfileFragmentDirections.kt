/*
 * Builds the navigation actions available from the user profile screen. Companion factories return
 * either a plain ActionOnlyNavDirections for actions without arguments or a data class that
 * carries the arguments and packs them into a Bundle when getArguments is called. Each typed
 * argument is stored as Parcelable or Serializable, whichever its class implements, checked at
 * runtime with isAssignableFrom; Parcelable wins when both apply. If a class implements neither,
 * the mode, list and type arguments throw, while personalList and productType are left out of the
 * Bundle.
 */
package com.alrotec.presenter.profile.user

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point; the class itself
 * is never instantiated.
 */
class UserProfileFragmentDirections private constructor() {
    companion object {
        fun actionUserProfileFragmentToPersonalListDetailsFragment(
            list: PersonalList,
        ) : NavDirections = ActionUserProfileFragmentToPersonalListDetailsFragment(list)

        /**
         * Defaults mirror those of the data class (no list, eventId 0L and product type EVENT), so
         * calling with just a mode puts eventId 0 and EVENT into the Bundle.
         */
        fun actionUserProfileFragmentToCreatePersonalListGraph(
            mode: PersonalListMode,
            personalList: PersonalList? = null,
            eventId: Long = 0L,
            productType: PersonalListType = PersonalListType.EVENT
        ) : NavDirections = ActionUserProfileFragmentToCreatePersonalListGraph(
            mode,
            personalList,
            eventId,
            productType)

        fun actionToPersonListFragment(type: PersonListType): NavDirections =
                ActionToPersonListFragment(type)

        /**
         * Actions without arguments reuse ActionOnlyNavDirections, whose getArguments yields an
         * empty Bundle.
         */
        fun actionToReputation(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_reputation)

        fun actionToPhotos(personId: Long): NavDirections = ActionToPhotos(personId)

        fun actionToTips(personId: Long): NavDirections = ActionToTips(personId)

        fun actionToCheckIns(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_check_ins)

        fun actionToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_settings_fragment)

        fun actionToUserEventBookmarksFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_event_bookmarks_fragment)

        fun actionToUserPlaceBookmarksFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_place_bookmarks_fragment)
    }

    /**
     * As a data class, two instances with the same type compare equal and share a hash code.
     */
    data class ActionToPersonListFragment(val type: PersonListType) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_person_list_fragment

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("SyntheticAccessor")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the declared class, not the value, so the branch is fixed per
                // type; Parcelable is tried first, so a type implementing both is stored as
                // Parcelable under key "type".
                if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
                    result.putParcelable("type", this.type as Parcelable) } else if
                        (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                } else {
                    // Reached only when the declared type implements neither interface; the
                    // message mentions Enum because enums are Serializable and pass the second
                    // check.
                    throw UnsupportedOperationException(PersonListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Stores personId as a primitive long under key "personId"; no type check is needed, so
     * getArguments cannot throw.
     */
    data class ActionToPhotos(val personId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_photos

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("personId", this.personId)
                return result
            }

        override fun toString(): String {
            return "ActionToPhotos(personId=$personId)"
        }
    }

    /**
     * Same shape as ActionToPhotos, differing only in the action id.
     */
    data class ActionToTips(val personId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_tips

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("personId", this.personId)
                return result
            }

        override fun toString(): String {
            return "ActionToTips(personId=$personId)"
        }
    }

    data class ActionUserProfileFragmentToCreatePersonalListGraph(
        val mode: PersonalListMode,
        val personalList: PersonalList? = null,
        val eventId: Long = 0L,
        val productType: PersonalListType = PersonalListType.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_user_profile_fragment_to_create_personal_list_graph

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("SyntheticAccessor")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable) } else if
                        (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonalListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // personalList is nullable, hence the nullable casts: with the default null the
                // key is still present, holding null. If PersonalList implemented neither
                // interface the key would be omitted without an error, unlike mode.
                if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putParcelable("personalList", this.personalList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putSerializable("personalList", this.personalList as Serializable?)
                }
                // Always written, so a caller that passed no eventId sends 0L.
                result.putLong("eventId", this.eventId)
                // Like personalList, productType is skipped rather than rejected when its class
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    result.putParcelable("productType", this.productType as Parcelable) } else if
                        (Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    result.putSerializable("productType", this.productType as Serializable)
                }
                return result
            }
    }

    data class ActionUserProfileFragmentToPersonalListDetailsFragment(val list: PersonalList) :
            NavDirections {
        override fun getActionId(): Int = R.id.action_user_profile_fragment_to_personalListDetailsFragment

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("SyntheticAccessor")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The list is required here, so unlike the optional list in the create-graph
                // action, an unsupported class throws instead of being skipped.
                if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putParcelable("list", this.list as Parcelable) } else if
                        (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putSerializable("list", this.list as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonalList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
