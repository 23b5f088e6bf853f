/*
 * Supplies a Koin definition that builds a DeleteArticleTipInteractor: Koin passes the resolving
 * scope to invoke, which takes the article tips remote source and the named context provider from
 * it.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.DeleteArticleTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DeleteArticleTipInteractorDefinition(
    private val module: Module
) : (Scope, DefinitionParameters) -> DeleteTipInteractor {
    /**
     * Each call returns a new instance and ignores the definition parameters. If either dependency
     * has no matching registration, scope.get throws.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteArticleTipInteractor(
            articleTipsRemote = scope.get<ArticleTipsRemoteSource>(),
            contextProvider = scope.get<ContextProvider>(named("CONTEXT_PROVIDER"))
        )
    }
}
