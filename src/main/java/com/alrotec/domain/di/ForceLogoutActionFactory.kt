package com.alrotec.domain.di

import com.alrotec.domain.general.actions.ForceLogoutAction
import ud.a_2

/**
 * Ignores its argument and builds a new ForceLogoutAction on every call.
 */
val ForceLogoutActionFactory: (a_2) -> ForceLogoutAction = { ForceLogoutAction() }
