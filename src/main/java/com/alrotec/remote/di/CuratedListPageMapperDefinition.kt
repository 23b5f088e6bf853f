/*
 * Supplies a Koin definition for a PageKeyedRemotePageMapper that turns pages of
 * RemoteCuratedListItem into CuratedListItem. Its per-item mapper comes from the scope under the
 * CURATED_LIST_MAPPER qualifier.
 */
package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class CuratedListPageMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> PageKeyedRemotePageMapper<RemoteCuratedListItem, CuratedListItem> {
    /**
     * The named lookup happens at each invoke, so a CURATED_LIST_MAPPER definition with matching
     * generic types must exist in the scope, or Koin resolution fails.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): PageKeyedRemotePageMapper<RemoteCuratedListItem, CuratedListItem> = PageKeyedRemotePageMapper(
        modelMapper = scope.get(named("CURATED_LIST_MAPPER"))
    )
}
