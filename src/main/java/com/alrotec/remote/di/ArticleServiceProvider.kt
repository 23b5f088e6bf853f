/*
 * Supplies Koin with an ArticleService, built by handing the ArticleService class to the
 * ServiceFactory resolved from the calling scope.
 */
package com.alrotec.remote.di

import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ArticleServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> ArticleService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ArticleService {
        // Koin's get throws here if no ServiceFactory is defined for this scope.
        return scope.get<ServiceFactory>().makeService(
            ArticleService::class.java
        )
    }
}
