package com.alrotec.remote.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.remote.experience.ExperiencePhotoRemoteSourceImpl
import com.alrotec.remote.experience.ExperiencePhotoService
import com.alrotec.remote.photo.RemotePhotoMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem113(
    private val thisModule: xd.a_2
) : (a_2) -> ExperiencePhotoRemoteSource {
    override fun invoke(it: a_2): ExperiencePhotoRemoteSource {
        // A new ExperiencePhotoRemoteSourceImpl is created per call. RemotePhotoMapper is
        // requested with "EXPERIENCE_PHOTO_MAPPER", not the event string, and moshi with
        // "DEF_MOSHI". Keep each string paired with its parameter.
        return ExperiencePhotoRemoteSourceImpl(
            service = thisModule.f.a.b(
                f_2("", ExperiencePhotoService::class, null, b_2.m)
            ),
            mapper = thisModule.f.a.b(
                f_2(
                    "EXPERIENCE_PHOTO_MAPPER",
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
