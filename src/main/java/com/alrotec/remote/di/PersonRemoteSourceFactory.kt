package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.source.PersonRemoteSource
import com.alrotec.remote.person.PersonService
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.source.PersonRemoteSourceImpl
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by name and class.
internal class PersonRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, PersonRemoteSource> {
  /**
   * PageKeyedRemotePageMapper and Mapper are generic and a class reference carries no type
   * arguments, so the "PERSON_PAGE_MAPPER" and "PERSON_MAPPER" names select the instances.
   */
  public override fun invoke(it: a_2): PersonRemoteSource = PersonRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", PersonService::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("PERSON_PAGE_MAPPER", PageKeyedRemotePageMapper::class, null,
          b_2.m)),
      unnamedModule.f.a.b(f_2("PERSON_MAPPER", Mapper::class, null, b_2.m)),
  )
}
