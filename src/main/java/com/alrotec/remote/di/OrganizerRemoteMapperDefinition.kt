/*
 * Supplies Koin with an OrganizerRemoteMapper; each invoke constructs a fresh instance with no
 * arguments, so no other definition must exist first.
 */
package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrganizerRemoteMapperDefinition : (Scope, DefinitionParameters) -> OrganizerRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): OrganizerRemoteMapper {
        return OrganizerRemoteMapper()
    }
}
