package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.presenter.general.formatter.AddressFormatter
import com.alrotec.remote.places.mapper.AutocompleteResponseMapper
import com.alrotec.remote.places.mapper.CategoryRemoteMapper
import com.alrotec.remote.places.mapper.PlacesSuggestionMapper
import com.alrotec.remote.places.service.PlacesService
import com.alrotec.remote.places.source.PlaceRemoteSourceImpl
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by name and class.
internal class PlaceRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, PlaceRemoteSource> {
  /**
   * Arguments are positional and must follow PlaceRemoteSourceImpl's constructor order.
   * Mapper::class is also requested under another name elsewhere, hence "PLACE_MAPPER"; the
   * AddressFormatter lookup is cast explicitly.
   */
  public override fun invoke(it: a_2): PlaceRemoteSource = PlaceRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", PlacesService::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("PLACE_MAPPER", Mapper::class, null, b_2.m)),
      PlacesSuggestionMapper(
          unnamedModule.f.a.b(f_2("", AddressFormatter::class, null, b_2.m))
          as AddressFormatter),
      unnamedModule.f.a.b(f_2("", CategoryRemoteMapper::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("", AutocompleteResponseMapper::class, null, b_2.m)),
  )
}
