/*
 * Builds the navigation actions that leave the place details screen. Each companion factory wraps
 * its arguments in a data class implementing androidx NavDirections. That class's getActionId
 * returns a generated resource id, and its getArguments packs the fields into a new Bundle under
 * fixed string keys. Type checks and casts run only when getArguments is called, not when the
 * action is created. A non-primitive argument is stored as Parcelable if its class implements it,
 * otherwise as Serializable. If it is neither, the call throws, except for person, viewMode and
 * personalList, which are then left out of the bundle.
 */
package com.alrotec.presenter.places.single.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.map.From
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.places.general.OuterPlaceSearchInput
import com.alrotec.presenter.tips.post.PostTipFrom
import java.io.Serializable

/**
 * The private constructor prevents instances, so actions are obtained only through the companion
 * factories or by building the nested data classes directly.
 */
class PlaceDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * The default null person still writes a "person" entry, as an explicit null, whenever
         * Person is Parcelable or Serializable.
         */
        fun actionToPersonProfileFragment(
            personId: Long,
            person: Person? = null,
        ): NavDirections = ActionToPersonProfileFragment(personId, person)

        /**
         * ActionOnlyNavDirections carries just the action id, so the destination receives an empty
         * argument bundle.
         */
        fun actionToUserProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_profile_fragment)

        /**
         * viewMode defaults to EventViewMode.EVENT, so callers from place screens can omit it. The
         * other three arguments are required.
         */
        fun actionToPostTipFragment(
            id: Long,
            tipType: Tip.Type,
            from: PostTipFrom,
            viewMode: EventViewMode = EventViewMode.EVENT,
        ): NavDirections = ActionToPostTipFragment(id, tipType, from, viewMode)

        /**
         * With only type given, the bundle holds personId = -1, entityId = -1 and selectedPos = 0.
         * A default here must match the default in the data class, because both are spelled out
         * separately.
         */
        fun actionToPhotosViewer(
            personId: Long = -1L,
            entityId: Long = -1L,
            selectedPos: Int = 0,
            type: Photo.Type,
        ): NavDirections = ActionToPhotosViewer(personId, entityId, selectedPos, type)

        /**
         * count defaults to 0 when the caller does not know how many photos exist.
         */
        fun actionToPhotos(entityId: Long, count: Int = 0, photoType: Photo.Type): NavDirections =
            ActionToPhotos(entityId, count, photoType)

        fun actionToMapFragment(name: String, location: Location, from: From): NavDirections =
            ActionToMapFragment(name, location, from)

        fun actionToSearchPlaceFragment(outerInput: OuterPlaceSearchInput): NavDirections =
            ActionToSearchPlaceFragment(outerInput)

        /**
         * Calling actionToTips(5L, t) yields id 5, count 0 and positionToShow -1. The -1 is passed
         * through unchanged for the receiving screen to interpret.
         */
        fun actionToTips(id: Long, tipType: Tip.Type, count: Int = 0, positionToShow: Int = -1): NavDirections =
            ActionToTips(id, tipType, count, positionToShow)

        /**
         * Only the person and list actions accept a null payload. Here personalList is null unless
         * the caller supplies an existing list.
         */
        fun actionSinglePlaceFragmentToCreatePersonalListGraph(
            eventId: Long,
            mode: PersonalListMode,
            productType: PersonalListType,
            personalList: PersonalList? = null,
        ): NavDirections = ActionSinglePlaceFragmentToCreatePersonalListGraph(eventId, mode, productType, personalList)
    }

    /**
     * As a data class, two actions with equal personId and person compare equal, which keeps them
     * usable as map keys or in tests.
     */
    data class ActionToPersonProfileFragment(
        val personId: Long,
        val person: Person? = null,
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_person_profile_fragment

        /**
         * A fresh Bundle is built on every call, so changing the fields of a copied action never
         * affects a bundle already handed out.
         */
        override fun getArguments() = Bundle().apply {
            putLong("personId", personId)
            // The Parcelable check comes first, so a Person implementing both interfaces is
            // written with putParcelable. Reversing the order would change how the receiver must
            // read it.
            if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
                // The safe cast passes null through for a missing person. If Person is neither
                // Parcelable nor Serializable, no "person" key is written at all.
                putParcelable("person", person as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
                putSerializable("person", person as? Serializable)
            }
        }
    }

    /**
     * The bundle keys id, tipType, from and viewMode must stay identical to what the destination
     * reads, because a renamed key silently yields a missing value.
     */
    data class ActionToPostTipFragment(
        val id: Long,
        val tipType: Tip.Type,
        val from: PostTipFrom,
        val viewMode: EventViewMode = EventViewMode.EVENT,
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_post_tip_fragment

        override fun getArguments() = Bundle().apply {
            putLong("id", id)
            // Enums are Serializable in Java, so an enum Tip.Type reaches the second branch. That
            // is why the error message lists Enum as acceptable.
            if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                putParcelable("tipType", tipType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                putSerializable("tipType", tipType as Serializable)
            } else {
                // Throwing here surfaces an unsupported argument type at navigation time, instead
                // of sending a bundle without tipType.
                throw UnsupportedOperationException("${Tip.Type::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
                putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
                putSerializable("from", from as Serializable)
            } else {
                throw UnsupportedOperationException("${PostTipFrom::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike tipType and from, viewMode has no throwing branch. A type that is neither
            // Parcelable nor Serializable simply leaves "viewMode" out.
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putParcelable("viewMode", viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putSerializable("viewMode", viewMode as Serializable)
            }
        }
    }

    /**
     * The same Photo.Type argument is called type here but photoType in ActionToPhotos, so each
     * destination reads its own key name.
     */
    data class ActionToPhotosViewer(
        val personId: Long = -1L,
        val entityId: Long = -1L,
        val selectedPos: Int = 0,
        val type: Photo.Type,
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_photos_viewer

        /**
         * The plain casts cannot fail because each branch runs only after isAssignableFrom
         * confirmed the interface for that class.
         */
        override fun getArguments() = Bundle().apply {
            putLong("personId", personId)
            putLong("entityId", entityId)
            putInt("selectedPos", selectedPos)
            if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                putParcelable("type", type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                putSerializable("type", type as Serializable)
            } else {
                throw UnsupportedOperationException("${Photo.Type::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * The entityId and count keys match those used by other actions, but this action goes to a
     * different destination through R.id.action_to_photos.
     */
    data class ActionToPhotos(
        val entityId: Long,
        val count: Int = 0,
        val photoType: Photo.Type,
    ) :
        NavDirections {
        override fun getActionId() = R.id.action_to_photos

        override fun getArguments() = Bundle().apply {
            putLong("entityId", entityId)
            putInt("count", count)
            if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                putParcelable("photoType", photoType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                putSerializable("photoType", photoType as Serializable)
            } else {
                throw UnsupportedOperationException("${Photo.Type::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * name is stored with putString and is never null, since the Kotlin type is non-nullable.
     */
    data class ActionToMapFragment(
        val name: String,
        val location: Location,
        val from: From,
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_map_fragment

        /**
         * location and from are checked independently, so a Location that fails the checks throws
         * before from is examined.
         */
        override fun getArguments() = Bundle().apply {
            putString("name", name)
            if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
                putParcelable("location", location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
                putSerializable("location", location as Serializable)
            } else {
                throw UnsupportedOperationException("${Location::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(From::class.java)) {
                putParcelable("from", from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(From::class.java)) {
                putSerializable("from", from as Serializable)
            } else {
                throw UnsupportedOperationException("${From::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * outerInput is the sole argument. An unsupported type therefore makes getArguments throw
     * rather than return an empty bundle.
     */
    data class ActionToSearchPlaceFragment(
        val outerInput: OuterPlaceSearchInput,
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_search_place_fragment

        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putParcelable("outerInput", outerInput as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OuterPlaceSearchInput::class.java)) {
                putSerializable("outerInput", outerInput as Serializable)
            } else {
                throw UnsupportedOperationException("${OuterPlaceSearchInput::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Four entries are written, and the order of the put calls does not matter because a Bundle is
     * keyed, not positional.
     */
    data class ActionToTips(
        val id: Long,
        val tipType: Tip.Type,
        val count: Int = 0,
        val positionToShow: Int = -1,
    ) :
        NavDirections {
        override fun getActionId() = R.id.action_to_tips

        override fun getArguments() = Bundle().apply {
            putLong("id", id)
            if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                putParcelable("tipType", tipType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                putSerializable("tipType", tipType as Serializable)
            } else {
                throw UnsupportedOperationException("${Tip.Type::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // count and positionToShow are written after tipType, so they are never reached if the
            // tipType check throws.
            putInt("count", count)
            putInt("positionToShow", positionToShow)
        }
    }

    /**
     * The product argument is named productType, while the eventId key is kept even though this
     * action leaves a place screen.
     */
    data class ActionSinglePlaceFragmentToCreatePersonalListGraph(
        val eventId: Long,
        val mode: PersonalListMode,
        val productType: PersonalListType,
        val personalList: PersonalList? = null,
    ) : NavDirections {
        /**
         * The id refers to an action whose destination is a nested graph, so these arguments are
         * delivered to that graph's start destination.
         */
        override fun getActionId() =
            R.id.action_single_place_fragment_to_create_personal_list_graph

        override fun getArguments() = Bundle().apply {
            putLong("eventId", eventId)
            if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                putParcelable("mode", mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                putSerializable("mode", mode as Serializable)
            } else {
                throw UnsupportedOperationException("${PersonalListMode::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                putParcelable("productType", productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                putSerializable("productType", productType as Serializable)
            } else {
                throw UnsupportedOperationException("${PersonalListType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // As with person, a null personalList is stored as an explicit null entry. A type that
            // fails both checks omits the key instead of throwing.
            if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                putParcelable("personalList", personalList as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                putSerializable("personalList", personalList as? Serializable)
            }
        }
    }
}
