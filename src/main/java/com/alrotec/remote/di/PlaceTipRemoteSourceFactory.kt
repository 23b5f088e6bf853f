/*
 * Creates the place-tip remote source for Koin from the tip service, a tip mapper and a Moshi
 * instance taken from the calling scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.places.source.PlaceTipRemoteSourceImpl
import com.alrotec.remote.tip.RemoteTipMapper
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by name and class.
internal class PlaceTipRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, PlaceTipRemoteSource> {
  /**
   * The mapper is looked up under PLACE_TIP_MAPPER and Moshi under DEF_MOSHI, which is the same
   * Moshi qualifier that the auth, place-photo and user factories use.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): PlaceTipRemoteSource =
      PlaceTipRemoteSourceImpl(
      scope.get<PlaceTipService>(),
      scope.get<RemoteTipMapper>(named("PLACE_TIP_MAPPER")),
      scope.get<Moshi>(named("DEF_MOSHI")),
  )
}
