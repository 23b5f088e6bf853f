/*
 * Provides Koin with an AutocompleteResponseMapper; each call to invoke creates a new instance
 * without arguments, needing no other registered dependency.
 */
package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.AutocompleteResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AutocompleteResponseMapperDefinition : (Scope, DefinitionParameters) -> AutocompleteResponseMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): AutocompleteResponseMapper {
        return AutocompleteResponseMapper()
    }
}
