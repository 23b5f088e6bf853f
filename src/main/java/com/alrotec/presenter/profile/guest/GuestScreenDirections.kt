/*
 * Supplies the two navigation actions GuestScreen uses. The private constructor leaves the
 * companion functions as the only entry point, and each one wraps an action id with no arguments.
 */
package com.alrotec.presenter.profile.guest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.alrotec.R

class GuestScreenDirections private constructor() {
    companion object {
        fun actionToUserProfile(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_user_profile)
        }

        fun actionToLanguages(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_languages)
        }
    }
}
