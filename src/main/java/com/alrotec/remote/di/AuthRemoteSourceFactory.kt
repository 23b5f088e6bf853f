package com.alrotec.remote.di

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.remote.auth.AuthRemoteSourceImpl
import com.alrotec.remote.auth.AuthService
import com.alrotec.remote.auth.mapper.SignInResponseMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

// Builds the remote source from instances resolved through the module's registry by name and class.
internal class AuthRemoteSourceFactory(
  private val unnamedModule: xd.a_2,
) : Function1<a_2, AuthRemoteSource> {
  /**
   * Service and SignInResponseMapper are looked up by class only; the third lookup also carries
   * the "DEF_MOSHI" name. Order follows AuthRemoteSourceImpl's constructor.
   */
  public override fun invoke(it: a_2): AuthRemoteSource = AuthRemoteSourceImpl(
      unnamedModule.f.a.b(f_2("", AuthService::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("", SignInResponseMapper::class, null, b_2.m)),
      unnamedModule.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)),
  )
}
