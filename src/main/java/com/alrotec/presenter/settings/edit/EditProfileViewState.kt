/*
 * Immutable snapshot of the screen, where each flag defaults to false and emailError holds the
 * exception behind emailAlreadyExistError.
 */
package com.alrotec.presenter.settings.edit

import com.alrotec.domain.user.exception.InvalidEmailException
import com.alrotec.domain.user.model.ProfileInfo

data class EditProfileViewState(
    val profileInfo: ProfileInfo? = null,
    val progress: Boolean = false,
    val successfulUpdate: Boolean = false,
    val unknownError: Boolean = false,
    val connectionError: Boolean = false,
    val emailAlreadyExistError: Boolean = false,
    val emailError: InvalidEmailException? = null,
    val loggedOutError: Boolean = false,
)
