/*
 * Builds the navigation actions that leave the lists screen. Each nested data class pairs a fixed
 * action id with a Bundle of arguments that it fills only when getArguments is called. The
 * companion factories return these classes typed as NavDirections, so callers see only the action
 * id and the arguments.
 */
package com.alrotec.presenter.lists

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.presenter.search.adapter.TabType
import java.io.Serializable

class ListsFragmentDirections private constructor() {
  data class ActionListsFragmentToListDetailsFragment(
    val listId: Long,
    val itemsCount: Int,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_lists_fragment_to_list_details_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The bundle keys are the names the destination reads its arguments by, so renaming either
      // key here breaks the lookup on the other side.
      result.putLong("listId", this.listId)
      result.putInt("itemsCount", this.itemsCount)
      return result
    }
  }

  data class ActionListsFragmentToSearchFragment(
    val tabType: TabType,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_lists_fragment_to_searchFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable. Any Kotlin or Java enum is Serializable, so an
      // enum TabType takes the putSerializable branch. A type that is neither throws here, when
      // the arguments are read, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
        result.putParcelable("tabType", this.tabType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
        result.putSerializable("tabType", this.tabType as Serializable)
      } else {
        throw UnsupportedOperationException("${TabType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionListsFragmentToListDetailsFragment(listId: Long, itemsCount: Int): NavDirections =
        ActionListsFragmentToListDetailsFragment(listId, itemsCount)

    fun actionListsFragmentToSearchFragment(tabType: TabType): NavDirections =
        ActionListsFragmentToSearchFragment(tabType)
  }
}
