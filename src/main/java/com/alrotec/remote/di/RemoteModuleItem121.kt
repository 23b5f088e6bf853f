package com.alrotec.remote.di

import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.remote.article.mapper.ArticleSuggestionMapper
import com.alrotec.remote.article.mapper.AutocompleteResponseMapper
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.article.source.ArticleRemoteSourceImpl
import sd.f_2
import ud.a_2
import ud.b_2

internal class RemoteModuleItem121(
    private val thisModule: xd.a_2
) : (a_2) -> ArticleRemoteSource {
    override fun invoke(it: a_2): ArticleRemoteSource {
        // suggestionMapper is a new ArticleSuggestionMapper per call, outside the lookup. The
        // service, RemoteArticleMapper and AutocompleteResponseMapper are all requested with an
        // empty string.
        return ArticleRemoteSourceImpl(
            service = thisModule.f.a.b(f_2("", ArticleService::class, null, b_2.m)),
            mapper = thisModule.f.a.b(
                f_2("", RemoteArticleMapper::class, null, b_2.m)
            ),
            suggestionMapper = ArticleSuggestionMapper(),
            autocompleteResponseMapper = thisModule.f.a.b(
                f_2("", AutocompleteResponseMapper::class, null, b_2.m)
            )
        )
    }
}
