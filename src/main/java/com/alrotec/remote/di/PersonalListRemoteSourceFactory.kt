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
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by class.
internal class PersonalListRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, PersonalListSource> {
  /**
   * Only the service and the six event sub-mappers come from the registry.
   * PersonalListRemoteMapper, PersonalListDetailsRemoteMapper and PersonalListEventRemoteMapper
   * are built anew on every call rather than looked up. The six lookups are passed positionally,
   * so their order must follow PersonalListEventRemoteMapper's constructor.
   */
  public override fun invoke(it: a_2): PersonalListSource =
      PersonalListRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", PersonalListService::class, null, b_2.m)),
      PersonalListRemoteMapper(),
      PersonalListDetailsRemoteMapper(
          PersonalListEventRemoteMapper(
          unnamedModule.f.a.b(f_2("", TagMapper::class, null, b_2.m)),
          unnamedModule.f.a.b(f_2("", AmenityRemoteMapper::class, null, b_2.m)),
          unnamedModule.f.a.b(f_2("", OrganizerRemoteMapper::class, null, b_2.m)),
          unnamedModule.f.a.b(f_2("", PlaceRemoteMapper::class, null, b_2.m)),
          unnamedModule.f.a.b(f_2("", EventSmallRemoteMapper::class, null, b_2.m)),
          unnamedModule.f.a.b(f_2("", RemoteEventCityMapper::class, null, b_2.m)))),
  )
}
