/*
 * Creates the user remote source for Koin from the user service, the local user-info source, the
 * user and order mappers, the person page mapper and a Moshi instance.
 */
package com.alrotec.remote.di

import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.remote.user.UserRemoteSourceImpl
import com.alrotec.remote.user.UserService
import com.alrotec.remote.user.mapper.OrderMapper
import com.alrotec.remote.user.mapper.UserRemoteMapper
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by name and class.
internal class UserRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, UserRemoteSource> {
  /**
   * OrderMapper is built new on each call. The untyped PERSON_PAGE_MAPPER lookup takes its type
   * from the fifth constructor parameter and uses the same qualifier as PersonRemoteSourceFactory.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): UserRemoteSource = UserRemoteSourceImpl(
      scope.get<UserService>(),
      scope.get<UserInfoLocalSource>(),
      scope.get<UserRemoteMapper>(),
      OrderMapper(),
      scope.get(named("PERSON_PAGE_MAPPER")),
      scope.get<Moshi>(named("DEF_MOSHI")),
  )
}
