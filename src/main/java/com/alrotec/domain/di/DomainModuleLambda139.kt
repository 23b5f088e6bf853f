package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.GetArticleInteractor
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.presenter.general.photo.ImageResizer
import ga.l_2
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda139(private val module: xd.a_2) : Lambda<GetArticleInteractor>(1), l_2<a_2, GetArticleInteractor> {

    override fun invoke(it: a_2): GetArticleInteractor {
        // ContextProvider is requested under CONTEXT_PROVIDER. ArticleRemoteSource and
        // ImageResizer follow, matching the GetArticleInteractor constructor order, and a
        // mismatched lookup throws ClassCastException.
        return GetArticleInteractor(module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider, module.f.a.b(f_2("", ArticleRemoteSource::class, null, b_2.m)) as ArticleRemoteSource, module.f.a.b(f_2("", ImageResizer::class, null, b_2.m)) as ImageResizer)
    }
}
