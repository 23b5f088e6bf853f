/*
 * Supplies Koin with a page mapper for curated lists that wraps a RemoteCuratedListMapper.
 */
package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.model.CuratedList
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedList
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteCuratedListPageMapperFactory : Function2<Scope, DefinitionParameters,
    PageKeyedRemotePageMapper<RemoteCuratedList, CuratedList>> {
  /**
   * No scope lookups are made. Each call constructs a new RemoteCuratedListMapper and hands it to
   * PageKeyedRemotePageMapper, typed to map RemoteCuratedList to CuratedList.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters):
      PageKeyedRemotePageMapper<RemoteCuratedList, CuratedList> = PageKeyedRemotePageMapper(
      RemoteCuratedListMapper(),
  )
}
