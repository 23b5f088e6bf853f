package com.alrotec.remote.di

import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.remote.general.AuthInterceptor
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * AuthInterceptor receives the UserInfoLocalSource resolved from the module's instances whenever
 * this definition runs.
 */
internal class AuthInterceptorDefinition(private val module: Module) :
    (FunctionObserver) -> AuthInterceptor {
    override fun invoke(it: FunctionObserver) = AuthInterceptor(
        userInfoLocalSource = with(module.context.instances) { resolve(InjectParameters("", UserInfoLocalSource::class, null, LazyModeSync.NONE)) }
    )
}
