package com.alrotec.remote.di

import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.general.ServiceFactory
import sd.f_2
import ud.a_2
import ud.b_2

internal class ArticleTipsServiceProvider(private val thisModule: xd.a_2) : (a_2) -> ArticleTipsService {
    override operator fun invoke(it: a_2): ArticleTipsService {
        // ServiceFactory is looked up lazily at invoke time, not when the provider is built.
        return (thisModule.f.a.b(f_2("", ServiceFactory::class, null, b_2.m)) as ServiceFactory).makeService(
            ArticleTipsService::class.java
        )
    }
}
