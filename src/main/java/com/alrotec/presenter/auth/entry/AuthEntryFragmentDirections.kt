/*
 * Wraps the entry screen's two argument-free navigation actions as NavDirections, built only
 * through the companion factories because the constructor is private.
 */
package com.alrotec.presenter.auth.entry

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R

class AuthEntryFragmentDirections private constructor() {
    companion object {
        fun actionToCreateAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_create_account_fragment)

        fun actionToSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_sign_in_fragment)
    }
}
