/*
 * Supplies Koin with a CheckInRemoteMapper; every invoke constructs a new instance with no
 * arguments, so no other definition must come first.
 */
package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.CheckInRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckInRemoteMapperDefinition : (Scope, DefinitionParameters) -> CheckInRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckInRemoteMapper {
        return CheckInRemoteMapper()
    }
}
