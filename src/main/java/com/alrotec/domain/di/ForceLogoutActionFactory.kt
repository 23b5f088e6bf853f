/*
 * Supplies a Koin definition that builds a ForceLogoutAction, resolving no dependencies from the
 * container.
 */
package com.alrotec.domain.di

import com.alrotec.domain.general.actions.ForceLogoutAction
import org.koin.core.definition.Definition

val ForceLogoutActionFactory: Definition<ForceLogoutAction> = { ForceLogoutAction() }
