/*
 * Creates the place-photo remote source for Koin from the photo service, a photo mapper and a
 * Moshi instance taken from the calling scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.service.PlacePhotoService
import com.alrotec.remote.places.source.PlacePhotoRemoteSourceImpl
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by name and class.
internal class PlacePhotoRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, PlacePhotoRemoteSource> {
  /**
   * Both qualified lookups also state their type. The PLACE_PHOTO_MAPPER and DEF_MOSHI definitions
   * must therefore be resolvable as RemotePhotoMapper and Moshi respectively, or scope.get throws.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): PlacePhotoRemoteSource =
      PlacePhotoRemoteSourceImpl(
      scope.get<PlacePhotoService>(),
      scope.get<RemotePhotoMapper>(named("PLACE_PHOTO_MAPPER")),
      scope.get<Moshi>(named("DEF_MOSHI")),
  )
}
