/*
 * Builds the navigation actions that lead from the person tips host screen to a place, an event,
 * an article or a person list. Each action is a data class that pairs a navigation action id with
 * a Bundle of its arguments. The companion functions are the entry points: they build these
 * actions with the same defaults and return them as plain NavDirections. Object arguments are
 * written as Parcelable when their class implements it, otherwise as Serializable, and this is
 * decided at runtime from the class.
 */
package com.alrotec.presenter.tips.person

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.personlist.PersonListType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; only its nested actions and
 * companion functions are used.
 */
class PersonTipsHostFragmentDirections private constructor() {
  data class ActionToPlace(val placeId: Long, val place: Place? = null) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_place

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("placeId", this.placeId)
      // A null place is stored as null under whichever key branch matches. If Place implements
      // neither interface, the "place" key is left out and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("place", this.place as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("place", this.place as Serializable?)
      }
      return result
    }
  }

  data class ActionToEvent(
    val eventId: Long,
    val event: Event? = null,
    val viewMode: EventViewMode = EventViewMode.EVENT
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_event

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("eventId", this.eventId)
      if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      }
      // viewMode is non-null and defaults to EVENT, so here it is cast to a non-nullable type,
      // unlike event above.
      if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
        result.putParcelable("viewMode", this.viewMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
        result.putSerializable("viewMode", this.viewMode as Serializable)
      }
      return result
    }
  }

  /**
   * articleId defaults to -1, so a caller can pass only a shareId. The -1 is written to the bundle
   * as it is, and a null shareId is stored as null.
   */
  data class ActionToArticle(val articleId: Long = -1, val shareId: String? = null) : NavDirections
      {
    override fun getActionId(): Int = R.id.action_to_article

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("articleId", this.articleId)
      result.putString("shareId", this.shareId)
      return result
    }
  }

  data class ActionToPersonListFragment(val type: PersonListType) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_person_list_fragment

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
    fun actionToPersonListFragment(type: PersonListType): NavDirections =
        ActionToPersonListFragment(type)

    fun actionToArticle(articleId: Long = -1, shareId: String? = null): NavDirections =
        ActionToArticle(articleId, shareId)

    fun actionToEvent(
      eventId: Long,
      event: Event? = null,
      viewMode: EventViewMode = EventViewMode.EVENT
    ): NavDirections = ActionToEvent(eventId, event, viewMode)

    fun actionToPlace(placeId: Long, place: Place? = null): NavDirections = ActionToPlace(placeId,
        place)
  }
}
