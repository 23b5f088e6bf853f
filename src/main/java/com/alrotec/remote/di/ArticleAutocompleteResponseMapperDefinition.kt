/*
 * Supplies a Koin definition that builds a new AutocompleteResponseMapper each time invoke runs,
 * ignoring both the scope and the definition parameters.
 */
package com.alrotec.remote.di

import com.alrotec.remote.article.mapper.AutocompleteResponseMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArticleAutocompleteResponseMapperDefinition : (Scope, DefinitionParameters) -> AutocompleteResponseMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters) = AutocompleteResponseMapper()
}
