/*
 * Creates the personal-list remote source for Koin by wiring a nested mapper tree. The list mapper
 * is built directly, while the details mapper wraps an event mapper whose six collaborator mappers
 * come from the calling scope.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import com.alrotec.remote.event.mapper.PersonalListEventRemoteMapper
import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.personallist.mapper.PersonalListDetailsRemoteMapper
import com.alrotec.remote.personallist.mapper.PersonalListRemoteMapper
import com.alrotec.remote.personallist.service.PersonalListService
import com.alrotec.remote.personallist.source.PersonalListRemoteSourceImpl
import com.alrotec.remote.tag.TagMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by class.
internal class PersonalListRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, PersonalListSource> {
  /**
   * PersonalListRemoteMapper, PersonalListDetailsRemoteMapper and PersonalListEventRemoteMapper
   * are constructed on each call rather than looked up, so Koin does not share them. Only the
   * service and the six inner mappers are resolved, by type and without qualifiers, and any
   * missing definition makes scope.get throw.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): PersonalListSource =
      PersonalListRemoteSourceImpl(
      scope.get<PersonalListService>(),
      PersonalListRemoteMapper(),
      PersonalListDetailsRemoteMapper(
          PersonalListEventRemoteMapper(
          scope.get<TagMapper>(),
          scope.get<AmenityRemoteMapper>(),
          scope.get<OrganizerRemoteMapper>(),
          scope.get<PlaceRemoteMapper>(),
          scope.get<EventSmallRemoteMapper>(),
          scope.get<RemoteEventCityMapper>())),
  )
}
