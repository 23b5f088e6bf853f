package com.alrotec.remote.di

import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.service.PlacePhotoService
import com.alrotec.remote.places.source.PlacePhotoRemoteSourceImpl
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by name and class.
internal class PlacePhotoRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, PlacePhotoRemoteSource> {
  /**
   * Same shape as the tip factory except for the service and the "PLACE_PHOTO_MAPPER" name.
   * Arguments are positional and must keep PlacePhotoRemoteSourceImpl's constructor order.
   */
  public override fun invoke(it: a_2): PlacePhotoRemoteSource =
      PlacePhotoRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", PlacePhotoService::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("PLACE_PHOTO_MAPPER", RemotePhotoMapper::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)),
  )
}
