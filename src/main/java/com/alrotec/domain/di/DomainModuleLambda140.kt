/*
 * Koin definition factory that builds a GetAllArticlesInteractor from an AllArticlesRemoteSource
 * and an Executor in the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.GetAllArticlesInteractor
import com.alrotec.domain.article.source.AllArticlesRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda140(private val module: Module) : Lambda<GetAllArticlesInteractor>(2), (Scope, DefinitionParameters) -> GetAllArticlesInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetAllArticlesInteractor {
        // The Executor is unqualified, so this resolves the unnamed Executor definition, unlike
        // the curated-list definitions, which use NETWORK_EXECUTOR.
        return GetAllArticlesInteractor(scope.get<AllArticlesRemoteSource>(), scope.get<Executor>())
    }
}
