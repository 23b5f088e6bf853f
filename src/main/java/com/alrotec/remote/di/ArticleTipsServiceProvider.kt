/*
 * Supplies Koin with an ArticleTipsService by passing the interface's Class object to whichever
 * ServiceFactory the scope resolves.
 */
package com.alrotec.remote.di

import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.general.ServiceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ArticleTipsServiceProvider(private val thisModule: Module) : (Scope, DefinitionParameters) -> ArticleTipsService {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): ArticleTipsService {
        // The ServiceFactory is looked up on every invoke, not when the provider is constructed.
        return scope.get<ServiceFactory>().makeService(
            ArticleTipsService::class.java
        )
    }
}
