/*
 * Provides a new SignInResponseMapper on each call, built directly without resolving anything from
 * the Koin scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.auth.mapper.SignInResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignInResponseMapperProvider : (Scope, DefinitionParameters) -> SignInResponseMapper {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SignInResponseMapper {
        return SignInResponseMapper()
    }
}
