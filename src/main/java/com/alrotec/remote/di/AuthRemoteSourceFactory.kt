/*
 * Creates the authentication remote source for Koin. The service, the sign-in response mapper and
 * the Moshi instance come from the calling scope and go into AuthRemoteSourceImpl.
 */
package com.alrotec.remote.di

import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.remote.auth.AuthRemoteSourceImpl
import com.alrotec.remote.auth.AuthService
import com.alrotec.remote.auth.mapper.SignInResponseMapper
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by name and class.
internal class AuthRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, AuthRemoteSource> {
  /**
   * Each call builds a new AuthRemoteSourceImpl. The Moshi lookup needs a definition registered
   * under DEF_MOSHI, and any missing definition makes scope.get throw.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): AuthRemoteSource = AuthRemoteSourceImpl(
      scope.get<AuthService>(),
      scope.get<SignInResponseMapper>(),
      scope.get<Moshi>(named("DEF_MOSHI")),
  )
}
