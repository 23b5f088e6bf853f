package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.GetArticlesByCityInteractor
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [GetArticlesByCityInteractor] with its dependencies resolved through [module]. */
internal class GetArticlesByCityInteractorDefinition(private val module: xd.a_2) : l_2<a_2, GetArticlesByCityInteractor> {
    /**
     * it is never read; only the Executor is requested with a non-empty string,
     * "NETWORK_EXECUTOR".
     */
    override fun invoke(it: a_2): GetArticlesByCityInteractor {
        // Each as cast throws ClassCastException if module returns an object of another type.
        return GetArticlesByCityInteractor(
            module.f.a.b(f_2("", AllArticlesRemoteSource::class, null, b_2.m)) as AllArticlesRemoteSource,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor
        )
    }
}
