package com.alrotec.remote.di

import com.alrotec.domain.general.actions.ForceLogoutAction
import com.alrotec.remote.general.MainAuthenticator
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * MainAuthenticator receives the ForceLogoutAction resolved from the Koin scope whenever
 * this definition runs.
 */
internal class MainAuthenticatorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> MainAuthenticator {
    override fun invoke(scope: Scope, it: DefinitionParameters) = MainAuthenticator(
        forceLogoutAction = scope.get<ForceLogoutAction>()
    )
}
