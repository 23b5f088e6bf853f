package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListItemMapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

/**
 * Exposes the general Mapper type. The three lookups below need their names because Mapper::class
 * carries no type arguments to tell place, event and experience mappers apart.
 */
internal class RemoteCuratedListItemMapperDefinition(private val module: Module) :
    (FunctionObserver) -> Mapper<RemoteCuratedListItem, CuratedListItem> {
    override fun invoke(it: FunctionObserver) = RemoteCuratedListItemMapper(
        placeMapper = with(module.context.instances) { resolve(InjectParameters("PLACE_MAPPER", Mapper::class, null, LazyModeSync.NONE)) },
        eventMapper = with(module.context.instances) { resolve(InjectParameters("EVENT_MAPPER", Mapper::class, null, LazyModeSync.NONE)) },
        experienceMapper = with(module.context.instances) { resolve(InjectParameters("EXPERIENCE_MAPPER", Mapper::class, null, LazyModeSync.NONE)) }
    )
}
