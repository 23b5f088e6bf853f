package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.GetAllArticlesInteractor
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class DomainModuleLambda140(private val module: xd.a_2) : Lambda<GetAllArticlesInteractor>(1), l_2<a_2, GetAllArticlesInteractor> {

    override fun invoke(it: a_2): GetAllArticlesInteractor {
        // Executor is requested with an empty first argument rather than NETWORK_EXECUTOR.
        // Argument order follows the GetAllArticlesInteractor constructor.
        return GetAllArticlesInteractor(module.f.a.b(f_2("", AllArticlesRemoteSource::class, null, b_2.m)) as AllArticlesRemoteSource, module.f.a.b(f_2("", Executor::class, null, b_2.m)) as Executor)
    }
}
