/*
 * Registers how Koin builds an ArticleTipsRemoteSource. Each run of the definition creates an
 * ArticleTipsRemoteSourceImpl from three lookups: the unnamed ArticleTipsService, the
 * RemoteTipMapper named ARTICLE_TIP_MAPPER and the Moshi named DEF_MOSHI.
 */
package com.alrotec.remote.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.article.source.ArticleTipsRemoteSourceImpl
import com.alrotec.remote.tip.RemoteTipMapper
import com.squareup.moshi.Moshi
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val ArticleTipsRemoteSourceDefinition: (Module)
    -> Definition<ArticleTipsRemoteSource> = { module ->
    { _ ->
        ArticleTipsRemoteSourceImpl(
            get<ArticleTipsService>(),
            get<RemoteTipMapper>(named("ARTICLE_TIP_MAPPER")),
            get<Moshi>(named("DEF_MOSHI")),
        )
    }
}
