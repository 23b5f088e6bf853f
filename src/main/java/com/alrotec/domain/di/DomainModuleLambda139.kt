/*
 * Koin definition factory that builds a GetArticleInteractor from the named ContextProvider, an
 * ArticleRemoteSource and an ImageResizer.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.GetArticleInteractor
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.presenter.general.photo.ImageResizer
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DomainModuleLambda139(private val module: Module) : Lambda<GetArticleInteractor>(2), (Scope, DefinitionParameters) -> GetArticleInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetArticleInteractor {
        // ImageResizer is imported from the presenter package, so this definition resolves only if
        // that type is registered in a scope reachable from here.
        return GetArticleInteractor(scope.get<ContextProvider>(named("CONTEXT_PROVIDER")), scope.get<ArticleRemoteSource>(), scope.get<ImageResizer>())
    }
}
