package com.alrotec.remote.di

import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.places.source.PlaceTipRemoteSourceImpl
import com.alrotec.remote.tip.RemoteTipMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by name and class.
internal class PlaceTipRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, PlaceTipRemoteSource> {
  /**
   * The "DEF_MOSHI" lookup uses the same name and class as the photo, auth and user factories.
   * Arguments follow PlaceTipRemoteSourceImpl's constructor order.
   */
  public override fun invoke(it: a_2): PlaceTipRemoteSource =
      PlaceTipRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", PlaceTipService::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("PLACE_TIP_MAPPER", RemoteTipMapper::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)),
  )
}
