/*
 * Builds the article variant of PostTipInteractor from a Koin scope, passing the article tips
 * remote source, the user info local source and the named context provider last.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.PostArticleTipInteractor
import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The declared result is PostTipInteractor, and since the definition parameters are not read,
 * resolving through this factory always yields PostArticleTipInteractor whatever parameters are
 * passed.
 */
internal class PostTipInteractorFactory(private val module: Module) :
    (Scope, DefinitionParameters) -> PostTipInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): PostTipInteractor {
        return PostArticleTipInteractor(
            scope.get<ArticleTipsRemoteSource>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<ContextProvider>(
                    named("CONTEXT_PROVIDER"),
                    null,
            ) as ContextProvider
        )
    }
}
