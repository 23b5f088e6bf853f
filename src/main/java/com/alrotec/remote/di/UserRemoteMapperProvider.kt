/*
 * Provides a new UserRemoteMapper on each call, constructed directly with no lookups in the scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.user.mapper.UserRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRemoteMapperProvider : (Scope, DefinitionParameters) -> UserRemoteMapper {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): UserRemoteMapper {
        return UserRemoteMapper()
    }
}
