package com.alrotec.remote.di

import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.article.source.AllArticlesRemoteSourceImpl
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem122(
    private val thisModule: xd.a_2
) : (a_2) -> AllArticlesRemoteSource {
    override fun invoke(it: a_2): AllArticlesRemoteSource {
        // Takes only the ArticleService and RemoteArticleMapper, both requested with an empty
        // string. A new AllArticlesRemoteSourceImpl is built on every call.
        return AllArticlesRemoteSourceImpl(
            service = thisModule.f.a.b(f_2("", ArticleService::class, null, b_2.m)),
            mapper = thisModule.f.a.b(
                f_2("", RemoteArticleMapper::class, null, b_2.m)
            )
        )
    }
}
