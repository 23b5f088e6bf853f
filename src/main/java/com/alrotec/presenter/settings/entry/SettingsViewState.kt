/*
 * Holds what the settings screen shows. Each field defaults to null or false.
 */
package com.alrotec.presenter.settings.entry

import com.alrotec.domain.user.model.UserInfo

data class SettingsViewState(
    val userInfo: UserInfo? = null,
    val progress: Boolean = false,
    val loggedOut: Boolean = false,
    val unknownError: Boolean = false,
)
