/*
 * Builds a PersonFollowersInteractor for Koin from the scope's PersonRemoteSource and
 * PersonMutableInfoPacker, plus the Executor registered under NETWORK_EXECUTOR.
 */
package com.alrotec.domain.di

import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.interactor.PersonFollowersInteractor
import com.alrotec.domain.person.source.PersonRemoteSource
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PersonFollowersInteractorFactory(private val module: Module) : (Scope, DefinitionParameters) -> PersonFollowersInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): PersonFollowersInteractor {
        // The Executor is fetched by name, so the NETWORK_EXECUTOR string must match its
        // registration exactly. A plain by-type lookup would not pick out that qualified executor.
        return PersonFollowersInteractor(
            scope.get<PersonRemoteSource>() /* = com.alrotec.domain.person.source.PersonRemoteSource */,
            scope.get<PersonMutableInfoPacker>() /* = com.alrotec.domain.person.PersonMutableInfoPacker */,
            scope.get<Executor>(named("NETWORK_EXECUTOR")) /* = java.util.concurrent.Executor */
        )
    }
}
