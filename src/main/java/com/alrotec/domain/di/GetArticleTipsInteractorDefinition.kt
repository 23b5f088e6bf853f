/*
 * Supplies Koin with a GetArticleTipsInteractor built from five scope lookups: a ContextProvider
 * named CONTEXT_PROVIDER, a TipVotesPacker, a ReportedTipsFilterManager, a UserInfoLocalSource and
 * an ArticleTipsRemoteSource. Neither the stored module nor the parameters are read.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.tip.TipVotesPacker
import com.alrotec.domain.tip.interactor.GetArticleTipsInteractor
import com.alrotec.domain.tip.interactor.GetTipsInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Creates a [GetArticleTipsInteractor] with its dependencies resolved through [module]. */
internal class GetArticleTipsInteractorDefinition(private val module: Module) : (Scope, DefinitionParameters) -> GetTipsInteractor {
    /**
     * The declared result is GetTipsInteractor, so whoever calls invoke sees only that type, not
     * the article-specific class.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetTipsInteractor {
        return GetArticleTipsInteractor(
            scope.get<ContextProvider>(named("CONTEXT_PROVIDER")),
            scope.get<TipVotesPacker>(),
            scope.get<ReportedTipsFilterManager>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<ArticleTipsRemoteSource>()
        )
    }
}
