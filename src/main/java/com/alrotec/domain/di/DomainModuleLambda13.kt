package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda13(private val module: xd.a_2) : Lambda<PhotosRemoteSourcesFacade>(1), l_2<a_2, PhotosRemoteSourcesFacade> {

    override fun invoke(it: a_2): PhotosRemoteSourcesFacade {
        // The four photo sources go positionally in place, event, experience, person order, which
        // must match the PhotosRemoteSourcesFacade constructor. Each cast throws
        // ClassCastException on a mismatched lookup.
        return PhotosRemoteSourcesFacade(module.f.a.b(f_2("", PlacePhotoRemoteSource::class, null, b_2.m)) as PlacePhotoRemoteSource, module.f.a.b(f_2("", EventPhotoRemoteSource::class, null, b_2.m)) as EventPhotoRemoteSource, module.f.a.b(f_2("", ExperiencePhotoRemoteSource::class, null, b_2.m)) as ExperiencePhotoRemoteSource, module.f.a.b(f_2("", PersonPhotosRemoteSource::class, null, b_2.m)) as PersonPhotosRemoteSource)
    }
}
