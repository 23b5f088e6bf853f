/*
 * Builds a SearchPersonInteractor for Koin from the scope's PersonRemoteSource, its
 * PersonMutableInfoPacker and the Executor registered under NETWORK_EXECUTOR. These are the same
 * three dependencies the followers factory uses.
 */
package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.SearchPersonInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Implements (Scope, DefinitionParameters) -> SearchPersonInteractor. Each invoke constructs a fresh interactor, and
 * nothing is cached here.
 */
class SearchPersonInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> SearchPersonInteractor {

    /**
     * The NETWORK_EXECUTOR qualifier selects that named Executor, and its string must match the
     * registration exactly. Any missing definition makes Koin throw before the interactor is
     * built.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): SearchPersonInteractor {
        return SearchPersonInteractor(
            scope.get<PersonRemoteSource>() /* = com.alrotec.domain.person.source.PersonRemoteSource */,
            scope.get<PersonMutableInfoPacker>() /* = com.alrotec.domain.person.PersonMutableInfoPacker */,
            scope.get<Executor>(named("NETWORK_EXECUTOR")) /* = java.util.concurrent.Executor */
        )
    }
}
