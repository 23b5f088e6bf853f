package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.PostArticleTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import injection.InjectParameters
import parameters.FunctionCityObserver
import parameters.FunctionObserver
import dsl.Module

/**
 * Callers ask for the general PostTipInteractor type and get the article-tip implementation, so
 * code using the interface never depends on the concrete class.
 */
internal class PostTipInteractorFactory(private val module: Module) :
    (FunctionObserver) -> PostTipInteractor {
    override fun invoke(it: FunctionObserver): PostTipInteractor {
        // Arguments are positional. The ContextProvider comes from the "CONTEXT_PROVIDER" named
        // binding, while the two sources use the unnamed default.
        return PostArticleTipInteractor(
            module.context.registry.resolve(InjectParameters("", ArticleTipsRemoteSource::class, null, FunctionCityObserver.DEFAULT)) as ArticleTipsRemoteSource,
            module.context.registry.resolve(InjectParameters("", UserInfoLocalSource::class, null, FunctionCityObserver.DEFAULT)) as UserInfoLocalSource,
            module.context.registry.resolve(
                InjectParameters(
                    "CONTEXT_PROVIDER",
                    ContextProvider::class,
                    null,
                    FunctionCityObserver.DEFAULT
                )
            ) as ContextProvider
        )
    }
}
