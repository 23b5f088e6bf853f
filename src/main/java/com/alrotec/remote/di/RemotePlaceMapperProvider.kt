/*
 * Provides the Mapper from RemotePlace to Place by constructing a RemotePlaceMapper, and resolves
 * nothing from the scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.remote.places.mapper.RemotePlaceMapper
import com.alrotec.remote.places.model.RemotePlace
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Any other Mapper definition in the same scope would need a qualifier, because Koin does not
 * distinguish generic arguments.
 */
internal object RemotePlaceMapperProvider : (Scope, DefinitionParameters) -> Mapper<RemotePlace, Place> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): Mapper<RemotePlace, Place> {
        return RemotePlaceMapper()
    }
}
