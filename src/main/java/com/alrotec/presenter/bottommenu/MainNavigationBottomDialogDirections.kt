/*
 * Builds the NavDirections values for leaving the bottom menu dialog. The experiences action
 * carries an optional EventSearchInput argument under the key "input". The articles, lists and
 * places actions wrap only an action id in ActionOnlyNavDirections. The private constructor means
 * callers get actions only through the companion factory functions.
 */
package com.alrotec.presenter.bottommenu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.presenter.event.general.EventSearchInput
import java.io.Serializable

public class MainNavigationBottomDialogDirections private constructor() {
  public data class ActionMainNavigationBottomDialogToExperiencesFragment(
    val input: EventSearchInput? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_main_navigation_bottom_dialog_to_experiences_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("DEPRECATION")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a class implementing both interfaces is stored as
      // Parcelable; if it implements neither, the bundle comes back empty.
      if (Parcelable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
        // The safe cast turns a null input into a null value under "input", so the key is still
        // present.
        result.putParcelable("input", this.input as? Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventSearchInput::class.java)) {
        result.putSerializable("input", this.input as? Serializable)
      }
      return result
    }
  }

  public companion object {
    /**
     * The default of null lets callers omit the input.
     */
    public fun actionMainNavigationBottomDialogToExperiencesFragment(input: EventSearchInput? = null):
        NavDirections = ActionMainNavigationBottomDialogToExperiencesFragment(input)

    public fun actionMainNavigationBottomDialogToArticlesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_navigation_bottom_dialog_to_articles_fragment)

    public fun actionMainNavigationBottomDialogToListsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_navigation_bottom_dialog_to_lists_fragment)

    public fun actionMainNavigationBottomDialogToPlacesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_navigation_bottom_dialog_to_places_fragment)
  }
}
