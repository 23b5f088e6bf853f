package com.alrotec.remote.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.event.source.EventPhotoRemoteSourceImpl
import com.alrotec.remote.photo.RemotePhotoMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem112(
    private val thisModule: xd.a_2
) : (a_2) -> EventPhotoRemoteSource {
    override fun invoke(it: a_2): EventPhotoRemoteSource {
        // A new EventPhotoRemoteSourceImpl is created per call. RemotePhotoMapper is requested
        // with "EVENT_PHOTO_MAPPER", so the class alone does not pick the mapper. moshi uses
        // "DEF_MOSHI".
        return EventPhotoRemoteSourceImpl(
            service = thisModule.f.a.b(
                f_2("", EventPhotoService::class, null, b_2.m)
            ),
            mapper = thisModule.f.a.b(
                f_2(
                    "EVENT_PHOTO_MAPPER",
                    RemotePhotoMapper::class,
                    null,
                    b_2.m
                )
            ),
            moshi = thisModule.f.a.b(
                f_2(
                    "DEF_MOSHI",
                    e0_2::class,
                    null,
                    b_2.m
                )
            )
        )
    }
}
