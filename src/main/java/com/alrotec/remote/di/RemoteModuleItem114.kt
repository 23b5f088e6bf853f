package com.alrotec.remote.di

import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.person.source.PersonTipsRemoteSourceImpl
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.tip.RemoteTipMapper
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem114(
    private val thisModule: xd.a_2
) : (a_2) -> PersonTipsRemoteSource {
    override fun invoke(it: a_2): PersonTipsRemoteSource {
        // The three RemoteTipMapper lookups differ only in their string. Each string must match
        // its parameter name. Swapping "PLACE_TIP_MAPPER" and "EVENT_TIP_MAPPER" would swap what
        // placeTipMapper and eventTipMapper receive, with no compile error.
        return PersonTipsRemoteSourceImpl(
            eventTipsService = thisModule.f.a.b(f_2("", EventTipsService::class, null, b_2.m)),
            placesTipsService = thisModule.f.a.b(f_2("", PlaceTipService::class, null, b_2.m)),
            articleTipsService = thisModule.f.a.b(f_2("", ArticleTipsService::class, null, b_2.m)),
            placeTipMapper = thisModule.f.a.b(
                f_2("PLACE_TIP_MAPPER", RemoteTipMapper::class, null, b_2.m)
            ),
            eventTipMapper = thisModule.f.a.b(
                f_2("EVENT_TIP_MAPPER", RemoteTipMapper::class, null, b_2.m)
            ),
            articleTipMapper = thisModule.f.a.b(
                f_2("ARTICLE_TIP_MAPPER", RemoteTipMapper::class, null, b_2.m)
            )
        )
    }
}
