/*
 * Supplies a Koin definition that builds a new RemoteImportantNumberMapper each time invoke runs,
 * ignoring both the scope and the definition parameters.
 */
package com.alrotec.remote.di

import com.alrotec.remote.importantnumbers.mapper.RemoteImportantNumberMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteImportantNumberMapperDefinition : (Scope, DefinitionParameters) -> RemoteImportantNumberMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteImportantNumberMapper()
}
