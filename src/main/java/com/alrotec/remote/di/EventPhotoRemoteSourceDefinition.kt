/*
 * Supplies Koin with an EventPhotoRemoteSource: each invoke resolves the photo service, a named
 * photo mapper and a named Moshi from the scope and builds a new EventPhotoRemoteSourceImpl from
 * them.
 */
package com.alrotec.remote.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.event.source.EventPhotoRemoteSourceImpl
import com.alrotec.remote.photo.RemotePhotoMapper
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EventPhotoRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> EventPhotoRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventPhotoRemoteSource {
        // The mapper is picked by the EVENT_PHOTO_MAPPER string, since RemotePhotoMapper is
        // requested under several names in this package.
        return EventPhotoRemoteSourceImpl(
            photosService = scope.get<EventPhotoService>(),
            photoMapper = scope.get<RemotePhotoMapper>(named("EVENT_PHOTO_MAPPER")),
            moshi = scope.get<Moshi>(named("DEF_MOSHI"))
        )
    }
}
