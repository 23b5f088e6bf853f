package com.alrotec.remote.di

import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.general.AuthInterceptor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * AuthInterceptor receives the UserInfoLocalSource resolved from the Koin scope whenever
 * this definition runs.
 */
internal class AuthInterceptorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> AuthInterceptor {
    override fun invoke(scope: Scope, it: DefinitionParameters) = AuthInterceptor(
        userInfoLocalSource = scope.get<UserInfoLocalSource>()
    )
}
