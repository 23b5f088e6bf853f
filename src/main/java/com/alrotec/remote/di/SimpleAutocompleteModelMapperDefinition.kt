/*
 * Gives Koin a SimpleAutocompleteModelMapper; every invoke constructs a new instance without
 * arguments, depending on no other registered definition in the scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SimpleAutocompleteModelMapperDefinition : (Scope, DefinitionParameters) -> SimpleAutocompleteModelMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): SimpleAutocompleteModelMapper {
        return SimpleAutocompleteModelMapper()
    }
}
