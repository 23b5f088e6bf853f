/*
 * Supplies a Koin definition that builds a new RemoteEventGroupMapper each time invoke runs,
 * ignoring both the scope and the definition parameters.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.RemoteEventGroupMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteEventGroupMapperDefinition : (Scope, DefinitionParameters) -> RemoteEventGroupMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteEventGroupMapper()
}
