/*
 * Builds a CategoryRemoteMapper for Koin and wires in the SubcategoryRemoteMapper resolved,
 * without a qualifier, from the same scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.CategoryRemoteMapper
import com.alrotec.remote.places.mapper.SubcategoryRemoteMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CategoryRemoteMapperProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> CategoryRemoteMapper {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): CategoryRemoteMapper {
        // A SubcategoryRemoteMapper definition, such as one backed by
        // SubcategoryRemoteMapperProvider, must be registered, or Koin's get throws.
        return CategoryRemoteMapper(scope.get<SubcategoryRemoteMapper>())
    }
}
