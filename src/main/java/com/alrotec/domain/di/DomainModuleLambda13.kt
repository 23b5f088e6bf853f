/*
 * Koin definition factory that gathers four photo remote sources, for places, events, experiences
 * and persons, into one PhotosRemoteSourcesFacade.
 */
package com.alrotec.domain.di

import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.domain.photo.data.PhotosRemoteSourcesFacade
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda13(private val module: Module) : Lambda<PhotosRemoteSourcesFacade>(2), (Scope, DefinitionParameters) -> PhotosRemoteSourcesFacade {

    override fun invoke(scope: Scope, it: DefinitionParameters): PhotosRemoteSourcesFacade {
        // All four sources are looked up by type alone, with no qualifier. They are passed
        // positionally, in the order the facade constructor declares them, so any reordering must
        // follow that constructor.
        return PhotosRemoteSourcesFacade(scope.get<PlacePhotoRemoteSource>(), scope.get<EventPhotoRemoteSource>(), scope.get<ExperiencePhotoRemoteSource>(), scope.get<PersonPhotosRemoteSource>())
    }
}
