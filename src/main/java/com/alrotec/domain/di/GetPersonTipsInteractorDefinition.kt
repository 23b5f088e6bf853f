/*
 * Builds a GetPersonTipsInteractor for Koin from five dependencies: the tip and vote remote
 * sources, the local user info source, the in-memory GuestCache and the Executor registered as
 * "NETWORK_EXECUTOR". Each one is resolved from the scope passed to invoke when the interactor is
 * created.
 */
package com.alrotec.domain.di

import com.alrotec.domain.person.interactor.GetPersonTipsInteractor
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.local.inmemory.GuestCache
import java.util.concurrent.Executor
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class GetPersonTipsInteractorDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> GetPersonTipsInteractor {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPersonTipsInteractor {
        // Only the Executor needs a qualifier; the other four are found by type alone, and the
        // positional order must match the constructor.
        return GetPersonTipsInteractor(
            scope.get<PersonTipsRemoteSource>(),
            scope.get<VoteRemoteSource>(),
            scope.get<UserInfoLocalSource>(),
            scope.get<GuestCache>(),
            scope.get<Executor>(named("NETWORK_EXECUTOR"))
        )
    }
}
