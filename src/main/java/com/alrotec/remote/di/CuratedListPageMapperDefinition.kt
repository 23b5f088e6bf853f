package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.model.CuratedListItem
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.curatedlist.model.RemoteCuratedListItem
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import injection.InjectParameters
import module.Module
import parameter.FunctionObserver
import parameter.LazyModeSync

internal class CuratedListPageMapperDefinition(private val module: Module) :
    (FunctionObserver) -> PageKeyedRemotePageMapper<RemoteCuratedListItem, CuratedListItem> {
    /**
     * Wraps the item mapper registered as CURATED_LIST_MAPPER. The name must match that
     * registration, since Mapper::class alone cannot tell item types apart.
     */
    override fun invoke(it: FunctionObserver): PageKeyedRemotePageMapper<RemoteCuratedListItem, CuratedListItem> = PageKeyedRemotePageMapper(
        singleMapper = with(module.context.instances) { resolve(InjectParameters("CURATED_LIST_MAPPER", Mapper::class, null, LazyModeSync.NONE)) }
    )
}
