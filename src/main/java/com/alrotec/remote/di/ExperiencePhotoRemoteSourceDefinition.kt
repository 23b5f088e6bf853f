/*
 * Supplies Koin with an ExperiencePhotoRemoteSource: each invoke resolves the experience photo
 * service, a named photo mapper and a named Moshi from the scope and builds a new
 * ExperiencePhotoRemoteSourceImpl.
 */
package com.alrotec.remote.di

import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.remote.experience.ExperiencePhotoRemoteSourceImpl
import com.alrotec.remote.experience.ExperiencePhotoService
import com.alrotec.remote.photo.RemotePhotoMapper
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class ExperiencePhotoRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> ExperiencePhotoRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): ExperiencePhotoRemoteSource {
        // Both qualified lookups make Koin throw if no definition is registered under
        // EXPERIENCE_PHOTO_MAPPER or DEF_MOSHI.
        return ExperiencePhotoRemoteSourceImpl(
            photosService = scope.get<ExperiencePhotoService>(),
            photoMapper = scope.get<RemotePhotoMapper>(named("EXPERIENCE_PHOTO_MAPPER")),
            moshi = scope.get<Moshi>(named("DEF_MOSHI"))
        )
    }
}
