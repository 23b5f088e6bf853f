/*
 * Supplies Koin with a PersonPhotosRemoteSource: each invoke resolves the event and place photo
 * services plus two photo mappers from the scope and builds a new PersonPhotosRemoteSourceImpl.
 */
package com.alrotec.remote.di

import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.person.source.PersonPhotosRemoteSourceImpl
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.service.PlacePhotoService
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PersonPhotosRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> PersonPhotosRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): PersonPhotosRemoteSource {
        // Both mappers share the RemotePhotoMapper type, so only the PLACE_PHOTO_MAPPER and
        // EVENT_PHOTO_MAPPER strings keep each tied to its own parameter.
        return PersonPhotosRemoteSourceImpl(
            eventPhotoService = scope.get<EventPhotoService>(),
            placePhotoService = scope.get<PlacePhotoService>(),
            placePhotoMapper = scope.get<RemotePhotoMapper>(named("PLACE_PHOTO_MAPPER")),
            eventPhotoMapper = scope.get<RemotePhotoMapper>(named("EVENT_PHOTO_MAPPER"))
        )
    }
}
