/*
 * Supplies Koin with a RemoteArticleMapper that is built with no dependencies.
 */
package com.alrotec.remote.di

import com.alrotec.remote.article.mapper.RemoteArticleMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteArticleMapperFactory : Function2<Scope, DefinitionParameters, RemoteArticleMapper> {
  /**
   * Makes no scope lookups and returns a new mapper on each call.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): RemoteArticleMapper = RemoteArticleMapper()
}
