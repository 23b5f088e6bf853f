/*
 * Builds the navigation actions that lead from the search screen to the event details, list
 * details, article and single place screens. Each nested data class pairs a fixed R.id action id
 * with a getArguments bundle whose keys must match the argument names the destination reads. The
 * companion functions build these classes with the same defaults and return them as NavDirections,
 * which is the type NavController.navigate accepts.
 */
package com.alrotec.presenter.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import java.io.Serializable

/**
 * The private constructor stops the class from being instantiated from outside, so it only groups
 * the nested actions and the factories.
 */
class SearchFragmentDirections private constructor() {
  /**
   * eventId is required, event may be null, and viewMode defaults to EVENT.
   */
  data class ActionSearchFragmentToEventDetailsFragment(
    val eventId: Long,
    val event: Event? = null,
    val viewMode: EventViewMode = EventViewMode.EVENT
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_event_details_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("eventId", this.eventId)
      // Event is stored as Parcelable if it implements it, otherwise as Serializable. A null event
      // is still written under "event" as a null value. If Event implements neither, the key is
      // left out rather than throwing, as SearchFragmentArgs does.
      if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
        result.putParcelable("event", this.event as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
        result.putSerializable("event", this.event as Serializable?)
      }
      // viewMode follows the same order but is non-null, so it is cast without the nullable
      // marker.
      if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
        result.putParcelable("viewMode", this.viewMode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
        result.putSerializable("viewMode", this.viewMode as Serializable)
      }
      return result
    }
  }

  data class ActionSearchFragmentToListDetailsFragment(
    val listId: Long,
    val itemsCount: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_list_details_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both values are primitives and go straight into the bundle with no type check.
      result.putLong("listId", this.listId)
      result.putInt("itemsCount", this.itemsCount)
      return result
    }
  }

  data class ActionSearchFragmentToArticleFragment(
    val articleId: Long = -1L,
    val shareId: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_article_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("articleId", this.articleId)
      result.putString("shareId", this.shareId)
      return result
    }
  }

  data class ActionSearchFragmentToSinglePlaceFragment(
    val placeId: Long,
    val place: Place? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_single_place_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("placeId", this.placeId)
      // Place uses the same Parcelable-then-Serializable order as Event. A null place is written
      // as a null value.
      if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
        result.putParcelable("place", this.place as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
        result.putSerializable("place", this.place as Serializable?)
      }
      return result
    }
  }

  /**
   * Each factory mirrors its data class constructor and defaults but returns the NavDirections
   * interface rather than the concrete class.
   */
  companion object {
    fun actionSearchFragmentToEventDetailsFragment(
      eventId: Long,
      event: Event? = null,
      viewMode: EventViewMode = EventViewMode.EVENT
    ): NavDirections = ActionSearchFragmentToEventDetailsFragment(eventId, event, viewMode)

    fun actionSearchFragmentToListDetailsFragment(listId: Long, itemsCount: Int): NavDirections =
        ActionSearchFragmentToListDetailsFragment(listId, itemsCount)

    fun actionSearchFragmentToArticleFragment(articleId: Long = -1L, shareId: String? = null):
        NavDirections = ActionSearchFragmentToArticleFragment(articleId, shareId)

    fun actionSearchFragmentToSinglePlaceFragment(placeId: Long, place: Place? = null):
        NavDirections = ActionSearchFragmentToSinglePlaceFragment(placeId, place)
  }
}
