/*
 * Builds the navigation requests that leave the event details screen. Each nested data class pairs
 * one action id with the arguments for that action, and the companion functions are the entry
 * points that create them. When getArguments is called, a fresh Bundle is filled. Longs, ints and
 * strings go in directly. Object arguments go through a class-level check that tries putParcelable
 * first and then putSerializable. A required object argument whose type is neither makes the call
 * throw, while a nullable one is left out without error.
 */
package com.alrotec.presenter.event.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.Location
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.places.places.model.Place
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.general.EventSearchInput
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.map.From
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.tips.post.PostTipFrom
import java.io.Serializable

/**
 * The constructor is private, so this outer class is never instantiated and serves only as a
 * namespace for the nested classes and the companion.
 */
class EventDetailsFragmentDirections private constructor() {
    /**
     * Opens event details by eventId, optionally with an Event object and a view mode that
     * defaults to EVENT. Being a data class, two instances with equal eventId, event and viewMode
     * compare equal.
     */
    data class ActionToEventDetailsFragment(
        val eventId: Long,
        val event: Event? = null,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_event_details_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            // eventId is always written, so the receiver can rely on this key even when event is
            // null.
            putLong("eventId", this@ActionToEventDetailsFragment.eventId)
            // The test is on the declared class, not the runtime value, so the branch is fixed per
            // type. Parcelable wins when a type is both, and the receiver must read "event" with
            // the matching getter. A null event is still stored under its key. If Event is neither
            // type, the key is simply absent.
            if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
                putParcelable("event", this@ActionToEventDetailsFragment.event as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
                putSerializable("event", this@ActionToEventDetailsFragment.event as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putParcelable("viewMode", this@ActionToEventDetailsFragment.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                // No cast is needed because EventViewMode is already Serializable at compile time.
                // This branch runs only when EventViewMode does not also implement Parcelable.
                putSerializable("viewMode", this@ActionToEventDetailsFragment.viewMode)
            }
        }
    }

    /**
     * Carries only an optional search input. With input null, the bundle still holds an "input"
     * key mapped to null, as long as EventSearchInput passes one of the two checks.
     */
    data class ActionToEventsList(
        val input: EventSearchInput? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_events_list

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putParcelable("input", this@ActionToEventsList.input as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putSerializable("input", this@ActionToEventsList.input as Serializable?)
            }
        }
    }

    /**
     * Writes the same "input" key and the same value handling as ActionToEventsList and differs
     * only in its action id. A receiver reading "input" therefore gets identical data from either
     * route.
     */
    data class ActionEventDetailsFragmentToExperiencesFragment(
        val input: EventSearchInput? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_event_details_fragment_to_experiences_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putParcelable("input", this@ActionEventDetailsFragmentToExperiencesFragment.input as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
                putSerializable("input", this@ActionEventDetailsFragmentToExperiencesFragment.input as Serializable?)
            }
        }
    }

    /**
     * Same shape as the event case: personId is always present, and person is added only if Person
     * is Parcelable or Serializable.
     */
    data class ActionToPersonProfileFragment(
        val personId: Long,
        val person: Person? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_person_profile_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            putLong("personId", this@ActionToPersonProfileFragment.personId)
            if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
                putParcelable("person", this@ActionToPersonProfileFragment.person as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
                putSerializable("person", this@ActionToPersonProfileFragment.person as Serializable?)
            }
        }
    }

    /**
     * All three arguments are required. Unlike the nullable arguments above, an object type that
     * fits neither branch raises an exception here instead of being skipped.
     */
    data class ActionToMapFragment(
        val name: String,
        val location: Location,
        val from: From
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_map_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            // The name string is stored as given; an empty name is still written.
            putString("name", this@ActionToMapFragment.name)
            if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("location", this@ActionToMapFragment.location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
                putSerializable("location", this@ActionToMapFragment.location as Serializable)
            } else {
                // The failure happens only when getArguments runs, not when the class is
                // constructed. An unsupported Location type therefore surfaces only at the moment
                // navigation is attempted.
                throw UnsupportedOperationException(Location::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(From::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("from", this@ActionToMapFragment.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(From::class.java)) {
                putSerializable("from", this@ActionToMapFragment.from as Serializable)
            } else {
                throw UnsupportedOperationException(From::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * placeId is always written, and place follows the same optional Parcelable-then-Serializable
     * rule as the other nullable objects.
     */
    data class ActionToSinglePlaceFragment(
        val placeId: Long,
        val place: Place? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_single_place_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            putLong("placeId", this@ActionToSinglePlaceFragment.placeId)
            if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
                putParcelable("place", this@ActionToSinglePlaceFragment.place as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
                putSerializable("place", this@ActionToSinglePlaceFragment.place as Serializable?)
            }
        }
    }

    /**
     * For example, ActionToTipsFragment(5L, t) produces id=5, tipType=t, count=0 and
     * positionToShow=-1. Defaults are written explicitly, so both int keys are always in the
     * bundle.
     */
    data class ActionToTipsFragment(
        val id: Long,
        val tipType: Tip.Type,
        val count: Int = 0,
        val positionToShow: Int = -1
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_tips_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            putLong("id", this@ActionToTipsFragment.id)
            // tipType has no default and no null, so any Tip.Type that is neither Parcelable nor
            // Serializable stops argument building with an exception.
            if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("tipType", this@ActionToTipsFragment.tipType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                putSerializable("tipType", this@ActionToTipsFragment.tipType as Serializable)
            } else {
                throw UnsupportedOperationException(Tip.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("count", this@ActionToTipsFragment.count)
            putInt("positionToShow", this@ActionToTipsFragment.positionToShow)
        }
    }

    /**
     * Combines two required objects, tipType and from, which throw when unsupported, with a
     * defaulted viewMode, which is simply dropped when unsupported. The asymmetry matters if any
     * of these types changes.
     */
    data class ActionToPostTipFragment(
        val id: Long,
        val tipType: Tip.Type,
        val from: PostTipFrom,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_post_tip_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            // The key is "id" here, as in ActionToTipsFragment, so both destinations read the
            // identifier under the same name.
            putLong("id", this@ActionToPostTipFragment.id)
            if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("tipType", this@ActionToPostTipFragment.tipType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                putSerializable("tipType", this@ActionToPostTipFragment.tipType as Serializable)
            } else {
                throw UnsupportedOperationException(Tip.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("from", this@ActionToPostTipFragment.from as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
                putSerializable("from", this@ActionToPostTipFragment.from as Serializable)
            } else {
                throw UnsupportedOperationException(PostTipFrom::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Same rule as in ActionToEventDetailsFragment: EventViewMode is statically
            // Serializable, so the second branch needs no cast.
            if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putParcelable("viewMode", this@ActionToPostTipFragment.viewMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                putSerializable("viewMode", this@ActionToPostTipFragment.viewMode)
            }
        }
    }

    /**
     * Has a single required argument, so the resulting bundle holds exactly one "type" entry, or
     * getArguments throws.
     */
    data class ActionToAttendeesFragment(
        val type: PersonListType
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_attendees_fragment

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("type", this@ActionToAttendeesFragment.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
                putSerializable("type", this@ActionToAttendeesFragment.type as Serializable)
            } else {
                throw UnsupportedOperationException(PersonListType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * personId and entityId default to -1L and selectedPos to 0. Because type has no default and
     * comes last, callers using the defaults must name it. For example, ActionToPhotosViewer(type
     * = t) writes personId=-1, entityId=-1, selectedPos=0.
     */
    data class ActionToPhotosViewer(
        val personId: Long = -1L,
        val entityId: Long = -1L,
        val selectedPos: Int = 0,
        val type: Photo.Type
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_photos_viewer

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            putLong("personId", this@ActionToPhotosViewer.personId)
            putLong("entityId", this@ActionToPhotosViewer.entityId)
            putInt("selectedPos", this@ActionToPhotosViewer.selectedPos)
            // The Photo.Type value is written under "type" here but under "photoType" in
            // ActionToPhotosGallery, so the two receivers read different keys for the same type.
            if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("type", this@ActionToPhotosViewer.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                putSerializable("type", this@ActionToPhotosViewer.type as Serializable)
            } else {
                throw UnsupportedOperationException(Photo.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * entityId is required and count defaults to 0. Both are written before the photo type, so a
     * throw on an unsupported type discards the whole bundle.
     */
    data class ActionToPhotosGallery(
        val entityId: Long,
        val count: Int = 0,
        val photoType: Photo.Type
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_photos_gallery

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            putLong("entityId", this@ActionToPhotosGallery.entityId)
            putInt("count", this@ActionToPhotosGallery.count)
            if (Parcelable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("photoType", this@ActionToPhotosGallery.photoType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Photo.Type::class.java)) {
                putSerializable("photoType", this@ActionToPhotosGallery.photoType as Serializable)
            } else {
                throw UnsupportedOperationException(Photo.Type::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }

    /**
     * Opens the personal list creation graph for one event. mode and productType are required and
     * throw when unsupported, while personalList is optional and is omitted when unsupported.
     */
    data class ActionEventDetailsFragmentToCreatePersonalListGraph(
        val eventId: Long,
        val mode: PersonalListMode,
        val productType: PersonalListType,
        val personalList: PersonalList? = null
    ) : NavDirections {
        override fun getActionId() = R.id.action_event_details_fragment_to_create_personal_list_graph

        @Suppress("CHECKRESULT")
        override fun getArguments() = Bundle().apply {
            putLong("eventId", this@ActionEventDetailsFragmentToCreatePersonalListGraph.eventId)
            if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("mode", this@ActionEventDetailsFragmentToCreatePersonalListGraph.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                putSerializable("mode", this@ActionEventDetailsFragmentToCreatePersonalListGraph.mode as Serializable)
            } else {
                throw UnsupportedOperationException(PersonalListMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The property is named productType and is stored under "productType" even though its
            // type is PersonalListType.
            if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                @Suppress("RemoveExplicitTypeArguments")
                putParcelable("productType", this@ActionEventDetailsFragmentToCreatePersonalListGraph.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                putSerializable("productType", this@ActionEventDetailsFragmentToCreatePersonalListGraph.productType as Serializable)
            } else {
                throw UnsupportedOperationException(PersonalListType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Nullable, so there is no else branch. A null personalList is stored as null, and an
            // unsupported class leaves the key out.
            if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                putParcelable("personalList", this@ActionEventDetailsFragmentToCreatePersonalListGraph.personalList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                putSerializable("personalList", this@ActionEventDetailsFragmentToCreatePersonalListGraph.personalList as Serializable?)
            }
        }
    }

    /**
     * Factory functions return the plain NavDirections interface. Callers therefore get only the
     * action id and bundle, not the data class fields.
     */
    companion object {
        /**
         * Defaults here mirror the constructor's defaults, so omitting event and viewMode gives
         * null and EVENT.
         */
        fun actionToEventDetailsFragment(
            eventId: Long,
            event: Event? = null,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionToEventDetailsFragment(eventId, event, viewMode)

        /**
         * A call with no argument produces a request whose "input" entry is null.
         */
        fun actionToEventsList(input: EventSearchInput? = null): NavDirections = ActionToEventsList(input)

        /**
         * ActionOnlyNavDirections carries just the action id with an empty argument bundle, so
         * this route passes no data to the user profile destination.
         */
        fun actionToUserProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_user_profile_fragment)

        fun actionEventDetailsFragmentToExperiencesFragment(input: EventSearchInput? = null): NavDirections =
            ActionEventDetailsFragmentToExperiencesFragment(input)

        fun actionToPersonProfileFragment(personId: Long, person: Person? = null): NavDirections =
            ActionToPersonProfileFragment(personId, person)

        /**
         * Every parameter is non-null, so the Kotlin compiler rejects null before any bundle is
         * built.
         */
        fun actionToMapFragment(name: String, location: Location, from: From): NavDirections =
            ActionToMapFragment(name, location, from)

        fun actionToSinglePlaceFragment(placeId: Long, place: Place? = null): NavDirections =
            ActionToSinglePlaceFragment(placeId, place)

        /**
         * Argument order matches the data class, so positional calls map straight through, with
         * count and positionToShow defaulting to 0 and -1.
         */
        fun actionToTipsFragment(
            id: Long,
            tipType: Tip.Type,
            count: Int = 0,
            positionToShow: Int = -1
        ): NavDirections = ActionToTipsFragment(id, tipType, count, positionToShow)

        /**
         * Only viewMode has a default. tipType and from must always be supplied.
         */
        fun actionToPostTipFragment(
            id: Long,
            tipType: Tip.Type,
            from: PostTipFrom,
            viewMode: EventViewMode = EventViewMode.EVENT
        ): NavDirections = ActionToPostTipFragment(id, tipType, from, viewMode)

        fun actionToAttendeesFragment(type: PersonListType): NavDirections =
            ActionToAttendeesFragment(type)

        /**
         * type follows the defaulted parameters. A positional call must therefore give all four
         * values, and any other call names type explicitly.
         */
        fun actionToPhotosViewer(
            personId: Long = -1L,
            entityId: Long = -1L,
            selectedPos: Int = 0,
            type: Photo.Type
        ): NavDirections = ActionToPhotosViewer(personId, entityId, selectedPos, type)

        /**
         * Keeps photoType as the last parameter, matching the data class's field order.
         */
        fun actionToPhotosGallery(entityId: Long, count: Int = 0, photoType: Photo.Type): NavDirections =
            ActionToPhotosGallery(entityId, count, photoType)

        /**
         * The parameter is named list but fills the personalList field and the "personalList" key.
         * Named-argument callers must write list = ... here but personalList = ... on the data
         * class.
         */
        fun actionEventDetailsFragmentToCreatePersonalListGraph(
            eventId: Long,
            mode: PersonalListMode,
            productType: PersonalListType,
            list: PersonalList? = null
        ): NavDirections = ActionEventDetailsFragmentToCreatePersonalListGraph(eventId, mode, productType, list)
    }
}
