/*
 * Defines the one navigation action from sign-up to the add-photo step; the private constructor
 * leaves only the companion factory.
 */
package com.alrotec.presenter.auth.create

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.alrotec.R

class CreateAccountFragmentDirections private constructor() {
    companion object {
        fun actionToAddPhotoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_add_photo_fragment)
    }
}
