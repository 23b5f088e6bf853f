package com.alrotec.remote.di

import com.alrotec.domain.general.actions.ForceLogoutAction
import com.alrotec.remote.general.MainAuthenticator
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * MainAuthenticator receives the ForceLogoutAction resolved from the module's instances whenever
 * this definition runs.
 */
internal class MainAuthenticatorDefinition(private val module: Module) :
    (FunctionObserver) -> MainAuthenticator {
    override fun invoke(it: FunctionObserver) = MainAuthenticator(
        forceLogoutAction = with(module.context.instances) { resolve(InjectParameters("", ForceLogoutAction::class, null, LazyModeSync.NONE)) }
    )
}
