package com.alrotec.remote.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.article.source.ArticleTipsRemoteSourceImpl
import com.alrotec.remote.tip.RemoteTipMapper
import l9.e0_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Dependencies are fetched in constructor-argument order each time the inner function runs, under
 * the names "", ARTICLE_TIP_MAPPER and DEF_MOSHI.
 */
val ArticleTipsRemoteSourceDefinition: (xd.a_2)
    -> (a_2) -> ArticleTipsRemoteSource = { module ->
    { _ ->
        ArticleTipsRemoteSourceImpl(
            module.f.a.b(f_2("", ArticleTipsService::class, null, b_2.m)),
            module.f.a.b(
                f_2("ARTICLE_TIP_MAPPER", RemoteTipMapper::class, null, b_2.m),
            ),
            module.f.a.b(f_2("DEF_MOSHI", e0_2::class, null, b_2.m)),
        )
    }
}
