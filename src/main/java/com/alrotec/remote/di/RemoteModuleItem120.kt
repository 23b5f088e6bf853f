package com.alrotec.remote.di

import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.remote.curatedlist.mapper.CuratedListSuggestionMapper
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.curatedlist.source.CuratedListRemoteSourceImpl
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem120(
    private val thisModule: xd.a_2
) : (a_2) -> CuratedListRemoteSource {
    override fun invoke(it: a_2): CuratedListRemoteSource {
        // remoteSuggestionMapper is constructed directly, while protoDescriptionMapper is
        // requested for the same RemoteCuratedListMapper class. The two are separate objects.
        // suggestionMapper is also built fresh on each call.
        return CuratedListRemoteSourceImpl(
            service = thisModule.f.a.b(f_2("", CuratedListService::class, null, b_2.m)),
            pagedMapper = thisModule.f.a.b(
                f_2("CURATED_LIST_PAGED_MAPPER", PageKeyedRemotePageMapper::class, null, b_2.m)
            ),
            remoteSuggestionMapper = RemoteCuratedListMapper(),
            protoDescriptionMapper = thisModule.f.a.b(
                f_2("", RemoteCuratedListMapper::class, null, b_2.m)
            ),
            suggestionMapper = CuratedListSuggestionMapper()
        )
    }
}
