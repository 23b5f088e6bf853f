package com.alrotec.remote.di

import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class ArticleServiceProvider(private val thisModule: xd.a_2) : (a_2) -> ArticleService {
    override operator fun invoke(it: a_2): ArticleService {
        // Nothing is held between calls: both the lookup and makeService repeat every time.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            ArticleService::class.java
        )
    }
}
