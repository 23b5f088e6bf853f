/*
 * Supplies Koin with an EventSmallRemoteMapper; every invoke constructs a new instance with no
 * arguments, so nothing else must be registered first.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventSmallRemoteMapperDefinition : (Scope, DefinitionParameters) -> EventSmallRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventSmallRemoteMapper {
        return EventSmallRemoteMapper()
    }
}
