package com.alrotec.remote.di

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.model.RemoteArticle
import ud.a_2

internal object RemoteArticleMapperProvider : (a_2) -> Mapper<RemoteArticle, Article> {
    override operator fun invoke(it: a_2): Mapper<RemoteArticle, Article> {
        // Exposes only the Mapper interface type; each invocation constructs a separate
        // RemoteArticleMapper.
        return RemoteArticleMapper()
    }
}
