package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.model.Place
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.places.model.RemotePlace
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

internal class PlacePageMapperDefinition(private val module: Module) :
    (FunctionObserver) -> PageKeyedRemotePageMapper<RemotePlace, Place> {
    /**
     * Mapper::class carries no type arguments, so only the name PLACE_MAPPER must select the
     * RemotePlace to Place mapper.
     */
    override fun invoke(it: FunctionObserver): PageKeyedRemotePageMapper<RemotePlace, Place> = PageKeyedRemotePageMapper(
        singleMapper = with(module.context.instances) { resolve(InjectParameters("PLACE_MAPPER", Mapper::class, null, LazyModeSync.NONE)) }
    )
}
