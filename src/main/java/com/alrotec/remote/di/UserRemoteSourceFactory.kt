package com.alrotec.remote.di

import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.user.UserRemoteSourceImpl
import com.alrotec.remote.user.UserService
import com.alrotec.remote.user.mapper.OrderMapper
import com.alrotec.remote.user.mapper.UserRemoteMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by name and class.
internal class UserRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, UserRemoteSource> {
  /**
   * OrderMapper is built directly on each call while the rest come from the registry. The
   * "PERSON_PAGE_MAPPER" lookup matches the person factory's, so both sources request the same
   * named instance.
   */
  public override fun invoke(it: a_2): UserRemoteSource = UserRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", UserService::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("", UserRemoteMapper::class, null, b_2.m)),
      OrderMapper(),
      unnamedModule.f.a.b(f_2("PERSON_PAGE_MAPPER", PageKeyedRemotePageMapper::class, null,
          b_2.m)),
      unnamedModule.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)),
  )
}
