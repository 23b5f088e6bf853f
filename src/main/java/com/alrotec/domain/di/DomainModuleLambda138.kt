/*
 * Koin definition factory that builds a ConnectFacebookInteractor from the named ContextProvider,
 * an AuthRemoteSource and a UserInfoLocalSource.
 */
package com.alrotec.domain.di

import com.alrotec.domain.auth.interactor.ConnectFacebookInteractor
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.user.source.UserInfoLocalSource
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda138(private val module: Module) : Lambda<ConnectFacebookInteractor>(2), (Scope, DefinitionParameters) -> ConnectFacebookInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): ConnectFacebookInteractor {
        // Three lookups run in constructor order: ContextProvider under the CONTEXT_PROVIDER
        // qualifier, then the remote source and the local user source by type. A missing
        // definition for any of them makes Koin throw.
        return ConnectFacebookInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<AuthRemoteSource>(), scope.get<UserInfoLocalSource>())
    }
}
