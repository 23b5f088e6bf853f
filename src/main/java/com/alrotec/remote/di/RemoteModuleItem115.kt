package com.alrotec.remote.di

import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.person.source.PersonPhotosRemoteSourceImp
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.service.PlacePhotoService
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem115(
    private val thisModule: xd.a_2
) : (a_2) -> PersonPhotosRemoteSource {
    override fun invoke(it: a_2): PersonPhotosRemoteSource {
        // Both mappers are RemotePhotoMapper, told apart only by "PLACE_PHOTO_MAPPER" and
        // "EVENT_PHOTO_MAPPER". A swapped string still compiles but pairs each service with the
        // other mapper.
        return PersonPhotosRemoteSourceImp(
            eventPhotoService = thisModule.f.a.b(f_2("", EventPhotoService::class, null, b_2.m)),
            placesPhotoService = thisModule.f.a.b(f_2("", PlacePhotoService::class, null, b_2.m)),
            placesPhotoMapper = thisModule.f.a.b(
                f_2("PLACE_PHOTO_MAPPER", RemotePhotoMapper::class, null, b_2.m)
            ),
            eventPhotoMapper = thisModule.f.a.b(
                f_2("EVENT_PHOTO_MAPPER", RemotePhotoMapper::class, null, b_2.m)
            )
        )
    }
}
