/*
 * Supplies a Koin definition, typed as Mapper<RemoteCuratedListItem, CuratedListItem>, that builds
 * a RemoteCuratedListItemMapper from three mappers resolved from the scope by qualifier.
 */
package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListItemMapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class RemoteCuratedListItemMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> Mapper<RemoteCuratedListItem, CuratedListItem> {
    /**
     * The PLACE_MAPPER, EVENT_MAPPER and EXPERIENCE_MAPPER definitions must all be resolvable when
     * this runs; a missing one makes Koin resolution fail.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteCuratedListItemMapper(
        placeMapper = scope.get(named("PLACE_MAPPER")),
        eventMapper = scope.get(named("EVENT_MAPPER")),
        experienceMapper = scope.get(named("EXPERIENCE_MAPPER"))
    )
}
