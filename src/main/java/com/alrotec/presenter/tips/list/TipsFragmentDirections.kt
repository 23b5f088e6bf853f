/*
 * Builds the NavDirections for navigation actions that leave the tips list. The companion's
 * factory functions wrap their arguments in data classes. In each one, getActionId names the
 * navigation action and getArguments packs the fields into a fresh Bundle on every call. The
 * private constructor leaves the companion as the only entry point, and the factory defaults
 * mirror the data class defaults.
 */
package com.alrotec.presenter.tips.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.tips.post.PostTipFrom
import java.io.Serializable

class TipsFragmentDirections private constructor() {
	companion object {
		/**
		 * This action carries no arguments, so an ActionOnlyNavDirections holding just the action
		 * id is enough.
		 */
		fun actionToUserProfileFragment(): NavDirections {
			return ActionOnlyNavDirections(R.id.action_to_user_profile_fragment)
		}

		fun actionToPersonListFragment(type: PersonListType): NavDirections {
			return ActionToPersonListFragment(type)
		}

		/**
		 * viewMode defaults to EVENT, while id, tipType and from must be given.
		 */
		fun actionToPostTipFragment(
			id: Long,
			tipType: Tip.Type,
			from: PostTipFrom,
			viewMode: EventViewMode = EventViewMode.EVENT
		): NavDirections {
			return ActionToPostTipFragment(id, tipType, from, viewMode)
		}

		fun actionToPersonProfileFragment(personId: Long, person: Person? = null): NavDirections {
			return ActionToPersonProfileFragment(personId, person)
		}
	}

	data class ActionToPersonListFragment(
		val type: PersonListType
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_to_person_list_fragment

		override fun getArguments(): Bundle {
			val bundle = Bundle()
			// The type check tries putParcelable first, then putSerializable, and throws if
			// PersonListType is neither, so an unsupported type fails when the arguments are
			// built.
			if (Parcelable::class.java.isAssignableFrom(PersonListType::class.java)) {
				bundle.putParcelable("type", this.type as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(PersonListType::class.java)) {
				bundle.putSerializable("type", this.type as Serializable)
			} else {
				throw UnsupportedOperationException(PersonListType::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return bundle
		}
	}

	data class ActionToPostTipFragment(
		val id: Long,
		val tipType: Tip.Type,
		val from: PostTipFrom,
		val viewMode: EventViewMode = EventViewMode.EVENT
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_to_post_tip_fragment

		/**
		 * Writes id, tipType, from and viewMode in that order; tipType and from throw on an
		 * unsupported type.
		 */
		override fun getArguments(): Bundle {
			val bundle = Bundle()
			bundle.putLong("id", this.id)
			if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
				bundle.putParcelable("tipType", this.tipType as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
				bundle.putSerializable("tipType", this.tipType)
			} else {
				throw UnsupportedOperationException(Tip.Type::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			if (Parcelable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
				bundle.putParcelable("from", this.from as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
				bundle.putSerializable("from", this.from)
			} else {
				throw UnsupportedOperationException(PostTipFrom::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			// Unlike tipType and from, viewMode has no throwing branch, so a type that is neither
			// Parcelable nor Serializable just leaves the key out.
			if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
				bundle.putParcelable("viewMode", this.viewMode as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
				bundle.putSerializable("viewMode", this.viewMode as Serializable)
			}
			return bundle
		}
	}

	data class ActionToPersonProfileFragment(
		val personId: Long,
		val person: Person? = null
	) : NavDirections {
		override fun getActionId(): Int = R.id.action_to_person_profile_fragment

		override fun getArguments(): Bundle {
			val bundle = Bundle()
			// personId is always written, and person follows the same Parcelable-then-Serializable
			// choice without a throwing branch.
			bundle.putLong("personId", this.personId)
			if (Parcelable::class.java.isAssignableFrom(Person::class.java)) {
				// The nullable cast lets a null person through, and putParcelable then stores null
				// as the value under the key.
				bundle.putParcelable("person", this.person as Parcelable?)
			} else if (Serializable::class.java.isAssignableFrom(Person::class.java)) {
				bundle.putSerializable("person", this.person as Serializable?)
			}
			return bundle
		}
	}
}
