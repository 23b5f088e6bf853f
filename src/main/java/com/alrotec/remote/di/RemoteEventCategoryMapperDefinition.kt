/*
 * Supplies a Koin definition that builds a new RemoteEventCategoryMapper each time invoke runs,
 * ignoring both the scope and the definition parameters.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.RemoteEventCategoryMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteEventCategoryMapperDefinition : (Scope, DefinitionParameters) -> RemoteEventCategoryMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteEventCategoryMapper()
}
