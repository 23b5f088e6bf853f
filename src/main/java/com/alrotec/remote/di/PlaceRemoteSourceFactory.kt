package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.presenter.general.formatter.AddressFormatter
import com.alrotec.remote.places.mapper.AutocompleteResponseMapper
import com.alrotec.remote.places.mapper.CategoryRemoteMapper
import com.alrotec.remote.places.mapper.PlacesSuggestionMapper
import com.alrotec.remote.places.service.PlacesService
import com.alrotec.remote.places.source.PlaceRemoteSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by name and class.
internal class PlaceRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, PlaceRemoteSource> {
  /**
   * Arguments are positional and must follow PlaceRemoteSourceImpl's constructor order.
   * Mapper::class is also requested under another name elsewhere, hence "PLACE_MAPPER"; the
   * AddressFormatter lookup names its type explicitly.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): PlaceRemoteSource = PlaceRemoteSourceImpl(
      scope.get<PlacesService>(),
      scope.get(named("PLACE_MAPPER")),
      PlacesSuggestionMapper(
          scope.get<AddressFormatter>()),
      scope.get<CategoryRemoteMapper>(),
      scope.get<AutocompleteResponseMapper>(),
  )
}
