package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.remote.curatedlist.mapper.CuratedListSuggestionMapper
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.curatedlist.source.CuratedListRemoteSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class CuratedListRemoteSourceDefinition(
    private val thisModule: Module
) : (Scope, DefinitionParameters) -> CuratedListRemoteSource {
    override fun invoke(scope: Scope, it: DefinitionParameters): CuratedListRemoteSource {
        // pagedAllListsMapper is constructed directly, while curatedListMapper is requested for
        // the same RemoteCuratedListMapper class. The two are separate objects. suggestionsMapper
        // is also built fresh on each call.
        return CuratedListRemoteSourceImpl(
            service = scope.get<CuratedListService>(),
            pagedListMapper = scope.get(named("CURATED_LIST_PAGED_MAPPER")),
            pagedAllListsMapper = RemoteCuratedListMapper(),
            curatedListMapper = scope.get<RemoteCuratedListMapper>(),
            suggestionsMapper = CuratedListSuggestionMapper()
        )
    }
}
