/*
 * Provides a new SubcategoryRemoteMapper on each call, and CategoryRemoteMapperProvider resolves
 * this type from the scope as its dependency.
 */
package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.SubcategoryRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SubcategoryRemoteMapperProvider : (Scope, DefinitionParameters) -> SubcategoryRemoteMapper {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SubcategoryRemoteMapper {
        return SubcategoryRemoteMapper()
    }
}
